/*
 * A compact player bar that inflates its layout into itself, checks six child views and keeps five
 * of them in a binding. Icons and the stream flag come from XML attributes at construction or from
 * setters later. updatePlayState reads them to choose the play button's image and spoken
 * description. Click actions are Kotlin functions adapted to View.OnClickListener, and the
 * maximize action is attached to both the small thumbnail and the summary text.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.jalmeno.mediaclient.R;

import app.ui.viewbinding.MiniPlayerBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;


public final class MiniPlayer extends ConstraintLayout {
    public final MiniPlayerBinding binding;
    /**
     * -1 means no icon resource is set; while either icon is -1, updatePlayState leaves the image
     * unchanged.
     */
    public int playIcon = -1;
    public int pauseIcon = -1;
    /**
     * When true, the playing state is described as stop instead of pause.
     */
    public boolean stream;
    /**
     * Copy of the text last passed to setSummary; starts empty and is never read back from the
     * view.
     */
    public String summary = "";

    public MiniPlayer(Context context, AttributeSet attrs) {
        // DEFAULT_VALUE is 0, so no default style attribute is applied.
        super(context, attrs, DEFAULT_VALUE);

        // Inflating with this view as the root attaches the layout's children directly to it, so
        // the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.view_mini_player_audio, this);

        int id = R.id.bMiniPlayerThumbnail;
        // The barrier must exist but is only checked, not kept in the binding.
        if ((Barrier) ViewBindings.findChildViewById(this, id) != null) {
            id = R.id.ivMiniPlayerClose;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(this, id);
            if (close != null) {
                id = R.id.ivMiniPlayerPlay;
                AppCompatImageView play = (AppCompatImageView) ViewBindings.findChildViewById(this, id);
                if (play != null) {
                    id = R.id.ivMiniPlayerThumbnail;
                    AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(this, id);
                    if (thumbnail != null) {
                        id = R.id.ivMiniPlayerThumbnailLarge;
                        AppCompatImageView thumbnailLarge = (AppCompatImageView) ViewBindings.findChildViewById(this, id);
                        if (thumbnailLarge != null) {
                            id = R.id.tvMiniPlayerSummary;
                            MaterialTextView summaryText = (MaterialTextView) ViewBindings.findChildViewById(this, id);
                            if (summaryText != null) {
                                this.binding = new MiniPlayerBinding(this, close, play, thumbnail, thumbnailLarge,
                                        summaryText);

                                if (attrs != null) {
                                    // Attributes missing from the XML keep their fallbacks: -1 for
                                    // both icons and false for the stream flag. recycle releases
                                    // the TypedArray after reading.
                                    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MiniPlayer);
                                    this.playIcon = a.getResourceId(R.styleable.MiniPlayer_play_icon, -1);
                                    this.pauseIcon = a.getResourceId(R.styleable.MiniPlayer_pause_icon, -1);
                                    this.stream = a.getBoolean(R.styleable.MiniPlayer_is_stream, false);
                                    a.recycle();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed; for example, a missing play button reports
        // ivMiniPlayerPlay.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;

    public final int getPauseIcon() {
        return this.pauseIcon;
    }

    public final int getPlayIcon() {
        return this.playIcon;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void updatePlayState(boolean isPlaying) {
        // Both icons must be set before the image changes, even though each call uses only one.
        // For example, a set pauseIcon with playIcon at -1 leaves the image as it is, while the
        // description below is still updated.
        if (pauseIcon != -1 && playIcon != -1) {
            this.binding.play.setImageResource(isPlaying ? pauseIcon : playIcon);
        }
        // Playing with stream set gives the stop description, playing alone gives the pause
        // description, and not playing always gives the play description.
        binding.play.setContentDescription(getContext().getString(
                isPlaying ? (stream ? R.string.generic_stop_content_description : R.string.generic_pause_content_description)
                        : R.string.generic_play_content_description));
    }

    public final void setImageBitmap(Bitmap bitmap) {
        View largeThumbnail = this.binding.thumbnailLarge;
        // A null bitmap hides the large thumbnail and leaves its old image in place; a non-null
        // bitmap shows the view and replaces its image.
        largeThumbnail.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        if (bitmap != null) {
            this.binding.thumbnailLarge.setImageBitmap(bitmap);
        }
    }

    public final void setOnCloseClickListener(Function1<? super View, ?> action) {
        // The method reference adapts the Kotlin function to OnClickListener, and the function's
        // return value is discarded.
        this.binding.close.setOnClickListener(action::invoke);
    }

    public final void setOnMaximizeClickListener(Function1<? super View, ?> action) {
        // Both views share one action, which receives whichever view was clicked.
        this.binding.thumbnail.setOnClickListener(action::invoke);
        this.binding.summary.setOnClickListener(action::invoke);
    }

    public final void setOnPlayClickListener(Function1<? super View, ?> action) {
        this.binding.play.setOnClickListener(action::invoke);
    }

    /**
     * Setting an icon does not refresh the button; the new icon appears on the next
     * updatePlayState call.
     */
    public final void setPauseIcon(int value) {
        this.pauseIcon = value;
    }

    public final void setPlayIcon(int value) {
        this.playIcon = value;
    }

    public final void setStream(boolean z) {
        this.stream = z;
    }

    public final void setSummary(String text) {
        // Updates the shown text and the cached copy together, so getSummary matches what the view
        // displays.
        this.binding.summary.setText(text);
        this.summary = text;
    }
}
