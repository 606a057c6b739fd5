/*
 * Holds the live audio player card's views, which are passed in already found; the constructor
 * only stores the twelve views. Code that renders player state, such as FragmentLambda, reaches
 * this card through its enclosing binding and sets the title, subtitle and thumbnail here. getRoot
 * hands back the card's ConstraintLayout.
 */
package app.ui.viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The live audio player's card (the included lPlayerLayout of fragment_player_live): play/stop,
 * sleep timer, the "powered by" provider logo, the thumbnail and the programme's titles.
 */
public final class PlayerLiveContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView play;
    @NonNull
    public final MaterialButton sleepMode;
    /**
     * The provider logo sits in its own card, separate from the provider row and its powered-by
     * label.
     */
    @NonNull
    public final CardView providerLogoCard;
    @NonNull
    public final AppCompatImageView emptyProviderLogo;
    @NonNull
    public final AppCompatImageView providerLogo;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView tuneIn;
    @NonNull
    public final LinearLayout provider;
    @NonNull
    public final MaterialTextView poweredByLabel;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;

    public PlayerLiveContentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView play,
            @NonNull MaterialButton sleepMode, @NonNull CardView providerLogoCard,
            @NonNull AppCompatImageView emptyProviderLogo, @NonNull AppCompatImageView providerLogo,
            @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView tuneIn,
            @NonNull LinearLayout provider, @NonNull MaterialTextView poweredByLabel,
            @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.root = root;
        this.play = play;
        this.sleepMode = sleepMode;
        this.providerLogoCard = providerLogoCard;
        this.emptyProviderLogo = emptyProviderLogo;
        this.providerLogo = providerLogo;
        this.thumbnail = thumbnail;
        this.tuneIn = tuneIn;
        this.provider = provider;
        this.poweredByLabel = poweredByLabel;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Declares ConstraintLayout instead of View as a covariant override, so callers get the
     * layout's type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
