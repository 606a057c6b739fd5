/*
 * Click listener that takes the downloads fragment back a screen through Messages.navigateBack on
 * every click, using only the fragment given at construction.
 */
package mivedor;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;

import app.ui.common.Messages;

public final class BackClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;

    public BackClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public final void onClick(View view) {
        Messages.navigateBack(this.fragment);
    }
}
