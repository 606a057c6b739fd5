/*
 * Callback that takes a Boolean and shows or hides the player title. It updates the about-section
 * toggle to match: its selection state, its label and its arrow icon. The fragment passed to the
 * constructor is not stored.
 */
package app.player.args;

import android.view.View;

import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;
import extensions.ExpandToggle;

import com.jalmeno.mediaclient.core.R;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;
import com.google.android.material.textview.MaterialTextView;

public final class
AboutVisibilityUpdater
  implements kotlin.jvm.functions.Function1
{
	public final FragmentPlayerTvBinding binding;

	public AboutVisibilityUpdater( FragmentPlayerTvBinding binding, PlayerTvFragment fragment )
	{
		this.binding = binding;
	}

	@Override
	public Object
	  invoke( Object isVisible )
	{
		// Unboxing throws NullPointerException on a null argument, so callers must pass a real
		// Boolean.
		Boolean visibleFlag = (Boolean) isVisible;
		boolean visible = visibleFlag;
		FragmentPlayerTvBinding vb = binding;
		// GONE rather than INVISIBLE, so the hidden title also gives up its layout space.
		int v = visible ? View.VISIBLE : View.GONE;
		vb.playerLayout.title.setVisibility( v );
		MaterialTextView option = vb.aboutSection.aboutToggleAction;
		option.setSelected( visible );

		// Arrow up while visible and down while hidden. The icon is applied through an
		// AboutToggleIconAction that is handed to ExpandToggle.update with the two label strings.
		int iconResId = visible
		                ? R.drawable.ic_player_arrow_up
		                : R.drawable.ic_player_arrow_down;
		ExpandToggle.update( option, visible,
		                R.string.action_show_more,
		                R.string.action_show_less,
		                new AboutToggleIconAction( option, iconResId ) );
		return kotlin.Unit.INSTANCE;
	}
}
