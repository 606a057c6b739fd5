/*
 * Holds the VoD player screen's views as typed fields, so code reaches them without looking up
 * ids. The static bind looks each view up under the given root, builds the nested player group and
 * about section bindings, and hands everything to the constructor, which only stores it. Two pairs
 * of fields share one view each: thumbnailImage and topBannerImage both hold the top banner, and
 * posterImage and bottomBannerImage both hold the bottom banner.
 */
package app.ui.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.R;

/**
 * The VoD player screen (layout fragment_player_vod): the player group, the titles, the about
 * section, the two banner images (thumbnailImage and posterImage are the top and bottom banner under the names their load listeners use) that PlayerActivity fills.
 */
public final class FragmentFenvoTraBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final PlayerGroupBinding group;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView date;
    @NonNull
    public final AboutSectionBinding aboutSection;
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final ImageView thumbnailImage;
    /** The bottom banner under the name the banner's load listener uses. */
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView topBannerImage;
    @NonNull
    public final ImageView bottomBannerImage;

    public FragmentFenvoTraBinding(@NonNull View rootView, @NonNull PlayerGroupBinding group, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView date, @NonNull AboutSectionBinding aboutSection,
            @NonNull TextView aboutText, @NonNull ImageView thumbnailImage, @NonNull ImageView topBannerImage,
            @NonNull ImageView bottomBannerImage) {
        this.rootView = rootView;
        this.group = group;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.aboutSection = aboutSection;
        this.aboutText = aboutText;
        this.thumbnailImage = thumbnailImage;
        // posterImage has no parameter of its own; it is set from bottomBannerImage, so both
        // fields point to the same ImageView.
        this.posterImage = bottomBannerImage;
        this.topBannerImage = topBannerImage;
        this.bottomBannerImage = bottomBannerImage;
    }

    /**
     * Returns the same view that bind was called with, which the constructor stored.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFenvoTraBinding bind(@NonNull View rootView) {
        // The player group's four views are looked up directly under rootView and passed to its
        // constructor, rather than through a bind of its own.
        PlayerGroupBinding group = new PlayerGroupBinding(rootView.findViewById(R.id.groupFenvoTraPlayer),
                rootView.findViewById(R.id.pvFenvoTra), rootView.findViewById(R.id.tvFenvoTraPlayerTitle),
                rootView.findViewById(R.id.tvFenvoTraPlayerSubtitle));
        AboutSectionBinding aboutSection = AboutSectionBinding.bind(rootView.findViewById(R.id.clFenvoTraAbout));
        // ivFenvoTraTopBanner is looked up twice, once for thumbnailImage and once for
        // topBannerImage, so an image set through either field appears on the same view.
        return new FragmentFenvoTraBinding(rootView, group, rootView.findViewById(R.id.tvFenvoTraTitle),
                rootView.findViewById(R.id.tvFenvoTraSubtitle), rootView.findViewById(R.id.tvFenvoTraDate), aboutSection,
                rootView.findViewById(R.id.tvFenvoTraAbout), rootView.findViewById(R.id.ivFenvoTraTopBanner),
                rootView.findViewById(R.id.ivFenvoTraTopBanner), rootView.findViewById(R.id.ivFenvoTraBottomBanner));
    }
}
