/*
 * Shows a collapsing toolbar's title only when the app bar is nearly collapsed, and replaces it
 * with a single space while the bar is expanded. The state IntRef and savedTitle ObjectRef are
 * passed in by the creator. state caches the bar's total scroll range and must start at -1, and
 * savedTitle keeps the real title while the blank one is shown.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingTitleListener implements AppBarLayout.OnOffsetChangedListener {
    public final Ref.ObjectRef savedTitle;

    public final Ref.IntRef state;

    public final CollapsingToolbarLayout toolbar;

    public CollapsingTitleListener(Ref.IntRef state, CollapsingToolbarLayout toolbar, Ref.ObjectRef savedTitle) {
        this.state = state;
        this.toolbar = toolbar;
        this.savedTitle = savedTitle;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int offset) {
        CollapsingToolbarLayout toolbar = CollapsingTitleListener.this.toolbar;
        int top = state.element;
        // the total scroll range is measured once, on the first offset change
        if (top == -1) {
            state.element = layout.getTotalScrollRange();
        }
        boolean isTopTitle = false;
        // The offset runs from 0 when expanded down to minus the scroll range when collapsed: a
        // range of 300 and an offset of -260 give 40, which is at most 50 and so counts as
        // collapsed.
        boolean collapsed = CollapsingTitleListener.this.state.element + offset <= 50;

        // A title that is already " " counts as handled, so the blank is never saved over the real
        // title.
        isTopTitle = collapsed || Intrinsics.areEqual(toolbar.getTitle(), " ");

        // collapsed: show the saved title; expanded: save it and show a blank one
        CharSequence ct = (CharSequence) savedTitle.element;
        if (collapsed) {
            CollapsingToolbarLayout toolbar2 = CollapsingTitleListener.this.toolbar;
            toolbar2.setTitle(ct);
        } else if (!isTopTitle) {
            CollapsingToolbarLayout toolbar3 = CollapsingTitleListener.this.toolbar;
            savedTitle.element = toolbar3.getTitle();
            CollapsingToolbarLayout toolbar4 = CollapsingTitleListener.this.toolbar;
            toolbar4.setTitle(" ");
        }
    }
}
