/*
 * A FrameLayout that wraps one inflated MaterialTextView and shows a text either cut short with a
 * clickable expand action or in full with a collapse action. setText keeps the full text in
 * originalText and passes it to the inner view. updateText then chooses what to display from
 * isCollapsed and the view's line count, building the shortened or full form with getCollapsedText
 * or getExpandedText. Both builders mark their trailing action with the span from getActionSpan;
 * clicking that span flips isCollapsed and calls updateText again. Styled attributes read in the
 * constructor set the action labels, their colour, the collapsed line limit and whether a collapse
 * action is offered.
 */
package com.jalmeno.mediaclient.presentation.components.views;

import A9.p_2;

import kotlin.jvm.internal.Intrinsics;

import firebase.Styleables;

import ui.binding.ExpandableTitleBinding;

import androidx.viewbinding.ViewBindings;

import expandable.SpanInitializer;

import expandable.TextChangeListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

public final class ExpandableTextView extends FrameLayout {
    /**
     * Holds the inner text view, tvContent. Every display change goes through it, while this
     * layout only keeps state.
     */
    public final ExpandableTitleBinding binding;
    public final String collapseActionText;
    /**
     * Starts collapsed; ToggleSpan.onClick flips it on each click of the action.
     */
    public boolean isCollapsed = true;
    public int maxCollapsedLines = 2;
    public final String expandActionText;
    public int actionTextColor = -16777216;
    public int maxTextLength;
    public final p_2 actionSpan;
    public boolean isExpandable = true;
    /**
     * The full text as last passed to setText. The inner view may show a shortened copy, so both
     * builders cut from this field and never from the displayed text.
     */
    public CharSequence originalText = "";

    /**
     * Casts whatever actionSpan.getValue() returns to ToggleSpan; both text builders attach it to
     * their appended action.
     */
    private final ExpandableTextView.ToggleSpan getActionSpan() {
        return (ExpandableTextView.ToggleSpan) this.actionSpan.getValue();
    }

    /**
     * Builds the collapsed form: a leading slice of originalText, then a space and
     * expandActionText, with the action span covering only the appended part.
     */
    private final CharSequence getCollapsedText() {
        String actionText = new StringBuilder(" ").append(this.expandActionText).toString();
        // Cut the text so that the appended action fits into maxTextLength characters
        int end = Math.max(0, Math.min(this.maxTextLength - actionText.length(), this.originalText.length()));
        // The end index must lie between 0 and originalText.length(). For example, with
        // maxTextLength 100 and the default action " … More" (7 characters), end is 93 and the
        // result is 100 characters long.
        SpannableStringBuilder collapsed = new SpannableStringBuilder(this.originalText, 0, end).append(actionText);
        // Only the range that holds the appended action becomes clickable; the text before it
        // stays plain.
        collapsed.setSpan(this.getActionSpan(), collapsed.length() - actionText.length(), collapsed.length(), 33);
        return collapsed;
    }

    private final CharSequence getExpandedText() {
        // With expansion disabled the full text is shown with no collapse action, so nothing leads
        // back to the collapsed form.
        if (this.isExpandable) {
            String actionText = new StringBuilder(" ").append(this.collapseActionText).toString();
            // Takes all of originalText, however long, with no maxTextLength cut.
            SpannableStringBuilder expanded = new SpannableStringBuilder(this.originalText, 0, this.originalText.length())
                    .append(actionText);
            expanded.setSpan(this.getActionSpan(), expanded.length() - actionText.length(), expanded.length(), 33);
            return expanded;
        } else {
            return this.originalText;
        }
    }

    /**
     * Chooses what the given view shows. When expanded it shows the expanded form. When collapsed
     * it shows the collapsed form only if the view currently lays out more than maxCollapsedLines
     * lines; otherwise the current text stays. ToggleSpan calls this after each toggle.
     */
    public final void updateText(TextView view) {
        CharSequence newText;
        if (this.isCollapsed) {
            // getLineCount reflects the current layout and returns 0 before the view is laid out,
            // so text that is unmeasured or short enough stays as is. With the default limit of 2,
            // a text on 3 lines is cut and one on 2 lines is not.
            if (view.getLineCount() > this.maxCollapsedLines) {
                newText = this.getCollapsedText();
            } else {
                newText = view.getText();
            }
        } else {
            newText = this.getExpandedText();
        }

        // Skipping equal text avoids a setText call, which would notify the view's text watchers,
        // including the one added in the constructor.
        if (!Intrinsics.areEqual(view.getText(), newText)) {
            view.setText(newText);
            // LinkMovementMethod routes touches on the text to ClickableSpan.onClick; without it
            // the action spans would not react.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * Inflates the layout into this view and binds its text child. If that child is missing,
     * construction stops with a NullPointerException naming the resource. Then it reads the styled
     * attributes.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        actionSpan = new p_2<>(new SpanInitializer(this));
        LayoutInflater.from(this.getContext()).inflate(2131558708, this);
        View contentView = ViewBindings.findChildViewById(this, 2131362965);
        if (contentView == null) {
            String resourceName = this.getResources().getResourceName(2131362965);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            this.binding = new ExpandableTitleBinding(this, (MaterialTextView) contentView);
            this.setPadding(this.getPaddingStart(), this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
            // Attribute indices 0 and 2 to 6 are read below, each with a fallback: labels "… More"
            // and "… Less", line limit 2 and expandable true.
            TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, Styleables.ExpandableTextView);
            String expandText = attributes.getString(4);
            this.expandActionText = expandText == null ? "… More" : expandText;
            String collapseText = attributes.getString(3);
            this.collapseActionText = collapseText == null ? "… Less" : collapseText;
            this.actionTextColor = attributes.getColor(2, -16777216);
            this.maxCollapsedLines = attributes.getInt(6, 2);
            this.isExpandable = attributes.getBoolean(5, true);
            this.setTextAppearance(attributes.getResourceId(0, 2132017654));
            this.binding.tvContent.addTextChangedListener(new TextChangeListener(this));
            // Recycling returns the TypedArray to the framework, so it must come after the last
            // attribute read.
            attributes.recycle();
        }
    }

    public final CharSequence getText() {
        return this.originalText;
    }

    /**
     * Stores the full text before handing it to the inner view, so that later builders cut from
     * the original.
     */
    public final void setText(CharSequence value) {
        this.originalText = value;
        this.binding.tvContent.setText(value);
    }

    public final void setTextAppearance(int resId) {
        this.binding.tvContent.setTextAppearance(resId);
    }

    public static final int NONE = 0;

    public final class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Flips the mode and re-renders tvContent, so the builders produce the opposite form.
            ExpandableTextView.this.isCollapsed = !ExpandableTextView.this.isCollapsed;
            ExpandableTextView.this.updateText(ExpandableTextView.this.binding.tvContent);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // Sets only the colour. Because super is not called, ClickableSpan's default link
            // colour and underline are left out.
            paint.setColor(ExpandableTextView.this.actionTextColor);
        }
    }
}
