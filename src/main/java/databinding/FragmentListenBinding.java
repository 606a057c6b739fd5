/*
 * Keeps the Listen layout's three views as fields so callers need no lookups. getRoot returns the
 * LinearLayout that is the layout's outermost view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_listen: the tab strip above the Listen pager.
 */
public final class FragmentListenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The constructor only stores the references and neither inflates nor checks the views.
     */
    public FragmentListenBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
