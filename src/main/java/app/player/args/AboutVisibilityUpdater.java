package app.player.args;

import android.view.View;

import viewbinding.PlayerTvBinding;
import views.ToggleLabels;

import res.Drawables;
import res.Strings;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;
import com.google.android.material.textview.MaterialTextView;

/**
 * The fragment argument is not kept.
 */
public final class
AboutVisibilityUpdater
  implements N9.l_2
{
	public final PlayerTvBinding binding;

	public AboutVisibilityUpdater( PlayerTvBinding binding, PlayerTvFragment fragment )
	{
		this.binding = binding;
	}

	@Override
	public Object
	  b( Object isVisible )
	{
		Boolean visibleFlag = (Boolean) isVisible;
		// Unboxing throws if the value is null.
		boolean visible = visibleFlag;
		PlayerTvBinding vb = binding;
		// GONE rather than INVISIBLE, so the hidden title takes no layout space.
		int v = visible ? View.VISIBLE : View.GONE;
		vb.playerInfo.programTitle.setVisibility( v );
		MaterialTextView option = vb.aboutBar.aboutToggle;
		option.setSelected( visible );

		// Arrow up while the section is shown, arrow down while it is hidden.
		int iconResId = visible
		                ? Drawables.ic_player_arrow_up
		                : Drawables.ic_player_arrow_down;
		ToggleLabels.update( option, visible,
		                Strings.action_show_more,
		                Strings.action_show_less,
		                new AboutToggleIconAction( option, iconResId ) );
		return A9.A_2.a;
	}
}
