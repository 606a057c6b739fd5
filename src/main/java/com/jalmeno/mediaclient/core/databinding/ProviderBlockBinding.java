/*
 * Holds the TV player's provider block views, stored as given by the constructor and reached by
 * field. The root is stored explicitly, unlike the podcast controls binding, so getRoot does not
 * depend on where any child sits.
 */
package com.jalmeno.mediaclient.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The TV player's "powered by" block (lPlayerTvProvider): the provider's logo card, the empty
 * placeholder shown while there is no logo, and the label. Built by PlayerTvBindFunction.
 */
public final class ProviderBlockBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CardView providerLogoCard;

    @NonNull
    public final AppCompatImageView emptyProviderLogo;

    @NonNull
    public final AppCompatImageView providerLogoImage;

    @NonNull
    public final MaterialTextView poweredByLabel;

    /**
     * Five views stored in parameter order, with no lookup or check.
     */
    public ProviderBlockBinding(@NonNull LinearLayout root, @NonNull CardView providerLogoCard,
            @NonNull AppCompatImageView emptyProviderLogo, @NonNull AppCompatImageView providerLogoImage,
            @NonNull MaterialTextView poweredByLabel) {
        this.root = root;
        this.providerLogoCard = providerLogoCard;
        this.emptyProviderLogo = emptyProviderLogo;
        this.providerLogoImage = providerLogoImage;
        this.poweredByLabel = poweredByLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored LinearLayout, typed as View.
        return root;
    }
}
