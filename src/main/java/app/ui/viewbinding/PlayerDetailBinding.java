/*
 * Gathers the views of a player detail screen: images, title, subtitle and description texts, a
 * separator, a LinearLayout container, and two nested bindings for the about header and for the
 * player with its caption. Two extra fields alias existing images under banner names, and the root
 * is found as the container's parent.
 */
package app.ui.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class PlayerDetailBinding implements ViewBinding {
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ImageView logo;

    /**
     * Nested bindings keep their own fields, so header.aboutTitle and player.player are reached
     * through them.
     */
    @NonNull
    public final AboutSectionBinding header;

    @NonNull
    public final PlayerCaptionBinding player;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final View separator;

    /** The top and bottom banners under the names PlayerActivity fills them by (logo and thumbnail). */
    @NonNull
    public final ImageView topBannerImage;

    @NonNull
    public final ImageView bottomBannerImage;

    /**
     * Ten views come in, and the two banner fields get no parameter of their own.
     */
    public PlayerDetailBinding(@NonNull ImageView thumbnail,
            @NonNull AppCompatImageView icon, @NonNull ImageView logo,
            @NonNull AboutSectionBinding header, @NonNull PlayerCaptionBinding player,
            @NonNull LinearLayout container, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView descriptionText,
            @NonNull View separator) {
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.logo = logo;
        this.header = header;
        this.player = player;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.separator = separator;
        // These are the same objects as logo and thumbnail, so setting an image on topBannerImage
        // changes logo too.
        this.topBannerImage = logo;
        this.bottomBannerImage = thumbnail;
    }


    /** The view holding these children (the binding is built from them, not from a root). */
    @Override
    @NonNull
    public View getRoot() {
        // Null while the container has no parent.
        return (View) container.getParent();
    }
}
