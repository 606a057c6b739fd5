/*
 * A download toggle that switches between a download button, a loading spinner and a remove
 * button. The constructor inflates the layout, binds the icon and the progress bar, reads optional
 * icon and tint attributes, and applies the starting state. setToggleState is where the view is
 * redrawn: it stores the state and swaps the icon, content description, visibility and click
 * handler. Taps report DOWNLOAD or DELETE to the listener. The icon and tint setters only store
 * values, so their effect shows at the next setToggleState call.
 */
package com.jalmeno.mediaclient.core.presentation.components.downloads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jalmeno.mediaclient.R;
import app.ui.viewbinding.DownloadToggleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.debounce.LambdaClickListener;

public final class ToggleDownloadView extends ConstraintLayout {
    public final DownloadToggleBinding binding;
    /**
     * A color resource id, turned into a color int in the constructor when no progress_tint
     * attribute is given.
     */
    public final int defaultProgressTint = R.color.secondary_400;
    /**
     * Drawable resource ids, where -1 means unset; they stay -1 if the view is built without
     * attributes.
     */
    public int downloadIcon = -1;
    public int savedIcon = -1;
    /**
     * Holds a resolved color int, not a resource id, because it is passed straight to
     * DrawableCompat.setTint.
     */
    public int progressTint;
    public ToggleState toggleState = ToggleState.IDLE;
    /**
     * Starts as a no-op, so taps before a listener is set do nothing.
     */
    public Function1<? super ToggleAction, Unit> onToggleListener = action -> Unit.INSTANCE;

    public enum ToggleState {
        IDLE,
        LOADING,
        DOWNLOADED,
    }

    public enum ToggleAction {
        DELETE,
        DOWNLOAD,
    }

    public ToggleDownloadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.progressTint = ContextCompat.getColor(context, this.defaultProgressTint);
        TypedArray obtainStyledAttributes;
        // The layout is inflated into this view itself, so its children can be found with
        // findViewById below.
        LayoutInflater.from(context).inflate(R.layout.layout_toggle_download_view, this);
        // viewId is reassigned before each lookup, so the exception at the end names whichever
        // view was missing.
        int viewId = R.id.ivToggleDownloadIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(viewId);
        if (appCompatImageView != null) {
            viewId = R.id.pbToggleDownloadLoader;
            ProgressBar progressBar = (ProgressBar) findViewById(viewId);
            if (progressBar != null) {
                DownloadToggleBinding binding = new DownloadToggleBinding(this, appCompatImageView, progressBar);
                this.binding = binding;
                // With no attributes the constructor returns before setToggleState, so the
                // inflated layout's visibility stands and no click listener is set until a state
                // is applied.
                if (attributeSet != null) {
                    obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ToggleDownloadView);
                    try {
                        this.downloadIcon = obtainStyledAttributes.getResourceId(R.styleable.ToggleDownloadView_download_icon, -1);
                        this.savedIcon = obtainStyledAttributes.getResourceId(R.styleable.ToggleDownloadView_saved_icon, -1);
                        // Falls back to defaultProgressTint when the attribute is absent, then
                        // turns the resource id into a color int.
                        this.progressTint = ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(R.styleable.ToggleDownloadView_progress_tint, this.defaultProgressTint));
                        setToggleState(this.toggleState);
                        return;
                    } finally {
                        // Runs even after the return above, so the TypedArray is recycled on every
                        // path.
                        obtainStyledAttributes.recycle();
                    }
                } else {
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
    }

    public final int getDownloadIcon() {
        return this.downloadIcon;
    }

    public final int getProgressTint() {
        return this.progressTint;
    }

    public final int getSavedIcon() {
        return this.savedIcon;
    }

    public final ToggleState getToggleState() {
        return this.toggleState;
    }

    public final void setDownloadIcon(int downloadIcon) {
        this.downloadIcon = downloadIcon;
    }

    /**
     * The click lambdas read this field at tap time, so a listener set after setToggleState still
     * gets the action.
     */
    public final void setOnToggleListener(Function1<? super ToggleAction, Unit> listener) {
        this.onToggleListener = listener;
    }

    public final void setProgressTint(int progressTint) {
        this.progressTint = progressTint;
    }

    public final void setSavedIcon(int savedIcon) {
        this.savedIcon = savedIcon;
    }

    public final void setToggleState(ToggleState value) {
        this.toggleState = value;
        // Ordinals follow declaration order: 0 is IDLE, 1 is LOADING and 2 is DOWNLOADED.
        int ordinal = value.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // DOWNLOADED shows savedIcon with a remove description, and a tap reports
                    // DELETE.
                    DownloadToggleBinding binding = this.binding;
                    showToggleIcon();
                    AppCompatImageView appCompatImageView = binding.ivToggleDownloadIcon;
                    Context context = appCompatImageView.getContext();
                    appCompatImageView.setContentDescription(context.getString(R.string.generic_remove_episode_content_description));
                    appCompatImageView.setVisibility(0);
                    appCompatImageView.setImageResource(this.savedIcon);
                    appCompatImageView.setOnClickListener(new LambdaClickListener(view -> this.onToggleListener.invoke(ToggleAction.DELETE)));
                    return;
                }
                return;
            }
            DownloadToggleBinding binding = this.binding;
            AppCompatImageView toggleIcon = binding.ivToggleDownloadIcon;
            // 4 is View.INVISIBLE, which keeps the icon's space in the layout while the spinner is
            // shown.
            toggleIcon.setVisibility(4);
            ProgressBar progressBar = binding.pbToggleDownloadLoader;
            progressBar.setVisibility(0);
            // The tint is applied each time loading starts, so a value passed to setProgressTint
            // appears from the next LOADING state.
            DrawableCompat.setTint(binding.pbToggleDownloadLoader.getIndeterminateDrawable(), this.progressTint);
            AppCompatImageView iconView = binding.ivToggleDownloadIcon;
            iconView.setVisibility(4);
            iconView.setImageResource(this.savedIcon);
            // Clearing the listener means taps on the hidden icon fire no action while loading.
            iconView.setOnClickListener((OnClickListener) null);
            return;
        }
        // IDLE shows downloadIcon with a download description, and a tap reports DOWNLOAD.
        DownloadToggleBinding binding = this.binding;
        showToggleIcon();
        AppCompatImageView iconView = binding.ivToggleDownloadIcon;
        Context context = iconView.getContext();
        iconView.setContentDescription(context.getString(R.string.generic_download_episode_content_description));
        iconView.setVisibility(0);
        iconView.setImageResource(this.downloadIcon);
        iconView.setOnClickListener(new LambdaClickListener(view -> this.onToggleListener.invoke(ToggleAction.DOWNLOAD)));
    }

    // Shows the toggle icon and hides the loading indicator.
    public final void showToggleIcon() {
        DownloadToggleBinding binding = this.binding;
        AppCompatImageView appCompatImageView = binding.ivToggleDownloadIcon;
        appCompatImageView.setVisibility(0);
        ProgressBar progressBar = binding.pbToggleDownloadLoader;
        // Called by the IDLE and DOWNLOADED branches; LOADING does the reverse inline.
        progressBar.setVisibility(4);
    }
}
