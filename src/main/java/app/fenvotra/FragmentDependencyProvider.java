/*
 * Lazily builds one helper for a fragment chosen by kind: either an HTTP-backed data source
 * factory for video playback or the downloads list adapter.
 */
package app.fenvotra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.util.Util;

import mivedor.DownloadsAdapter;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;

import com.jalmeno.mediaclient.R;

/**
 * Kind 0 builds for FenvoTraFragment and every other kind assumes DownloadsFragment. Passing the
 * wrong fragment type throws ClassCastException.
 */
public final class FragmentDependencyProvider
		implements Function0 {
	public final int kind;
	public final Fragment fragment;

	public FragmentDependencyProvider(int kind, Fragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			default: {

				DownloadsFragment f = (DownloadsFragment) this.fragment;
				KProperty[] properties = DownloadsFragment.delegates;
				// Both fields are late-initialized, and reading either one before injection throws
				// rather than passing null to the adapter.
				if (f.imageLoader == null) {
					Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
					throw null;
				}
				if (f.resumePodcastPreferences == null) {
					Intrinsics.throwUninitializedPropertyAccessException("resumePodcastPreferences");
					throw null;
				}
				// The three listener fields are passed without a null check.
				return new DownloadsAdapter(f.imageLoader,
						f.onMediaClickListener,
						f.onDeleteListener,
						f.resumePodcastPreferences
				);

			}
			case 0: {

				FenvoTraFragment f = (FenvoTraFragment) this.fragment;
				KProperty[] properties = FenvoTraFragment.delegatedProperties;
				Context context = f.requireContext();
				// The app name seeds the user agent. Util.getUserAgent adds the app version, the
				// Android release and the ExoPlayer library version.
				String string = f.getString(R.string.app_name);
				// DefaultDataSource handles local, asset and content URIs itself and passes
				// network URIs to the HTTP factory that carries this user agent.
				return new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context, new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(f.requireContext(), string)));

			}
		}
	}
}
