package app.player.args;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.r_2;

import events.ViewEventWrapper;
import app.media.intents.ScreenState;
import app.model.Network2;
import viewbinding.PlayerTvBinding;

import res.Strings;
import res.Styles;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import O9.p_2;

/**
 * Applies each screen state event to the fragment's views. Event kinds not listed here are
 * ignored.
 */
public final class
UiStateObserver
	implements N9.l_2
{
	public final PlayerTvFragment fragment;

	public UiStateObserver( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  b( Object uiState )
	{
		ViewEventWrapper viewEventWrapper = (ViewEventWrapper) uiState;
		ScreenState event = (ScreenState) viewEventWrapper.getContent();
		PlayerTvFragment fragment = this.fragment;
		if( event instanceof ScreenState.Channel )
		{
			ScreenState.Channel args = (ScreenState.Channel) event;
			PlayerTvBinding vb = fragment.getBinding();
			// The player reloads before the header texts switch to the new channel.
			fragment.reloadPlayer();
			vb.channelLogo.setContentDescription( Network2.Lookup.labelFor( args.channel.id ) );
			vb.channelLogo.setImageResource( args.channel.header );
			vb.playerInfo.programTitle.setText( args.channel.currentProgram );
			vb.titleText.setText( args.channel.currentProgram );
			vb.descriptionText.setText( args.channel.currentProgramDescription );
			// Throws if the fullscreen subtitle view has not been set yet.
			TextView textView = fragment.tvPlayerTvFullscreenSubtitle;
			if( textView == null )
			{
				p_2.k( "tvPlayerTvFullscreenSubtitle" );
				throw null;
			}
			textView.setText( args.channel.currentProgram );
			// The loading view is hidden once the channel data is shown; 8 is View.GONE.
			vb.playerInfo.loadingView.setVisibility( 8 );
		}
		else if( event instanceof ScreenState.CurrentPrograms )
		{
			// Each program goes to ChannelInfoUpdater, which changes the header only for the
			// current channel.
			for( Object program : ((ScreenState.CurrentPrograms) event).programs )
			{
				L9.c_2.e( A.f_2.b( (ca.f_2) program ), fragment.B(), new ChannelInfoUpdater( fragment ) );
			}
		}
		else if( event instanceof ScreenState.Error )
		{
			ScreenState.Error args = (ScreenState.Error) event;
			Ma.a_2.b( args.exception );
		}
		else if( event instanceof ScreenState.ErrorAuthorization )
		{
			ScreenState.ErrorAuthorization args = (ScreenState.ErrorAuthorization) event;
			String message = args.data;
			// A null or empty message shows no dialog.
			if( message != null && !message.equals( "" ) )
			{
				r_2 activity = fragment.u();
				AlertDialog.Builder builder = null;
				// When u() returns null, no dialog is shown.
				if( activity != null )
				{
					builder =
					  new AlertDialog.Builder( activity,
					                           Styles.dialogTheme );
				}
				if( builder != null )
				{
					builder.setMessage( message );
					builder.setPositiveButton( Strings.OK,
					                           new DismissDialogListener() );
					// OK calls cancel(), so both OK and back end here and reload the player.
					builder.setOnCancelListener( new DismissListener( fragment ) );
					AlertDialog errorDialog = builder.create();
					errorDialog.show();
				}
			}
		}

		return A9.A_2.a;
	}
}
