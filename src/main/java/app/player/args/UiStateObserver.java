/*
 * Applies player screen states, unwrapped from a ViewEventWrapper, to a PlayerTvFragment. A
 * Channel state applies the pending channel and fills the header, titles and summary from the
 * channel data. CurrentPrograms subscribes a ChannelInfoUpdater to each program flow, and Error is
 * logged. ErrorAuthorization with a non-empty message shows a dialog whose cancel path runs
 * DismissListener; any other state does nothing.
 */
package app.player.args;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import events.ViewEventWrapper;
import app.media.intents.ScreenState;
import app.model.Network2;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;

import com.jalmeno.mediaclient.core.R;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class
UiStateObserver
	implements kotlin.jvm.functions.Function1
{
	public final PlayerTvFragment fragment;

	public UiStateObserver( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  invoke( Object uiState )
	{
		ViewEventWrapper viewEventWrapper = (ViewEventWrapper) uiState;
		// Null content fails every instanceof check below and changes nothing. Content of another
		// type throws ClassCastException here.
		ScreenState event = (ScreenState) viewEventWrapper.getContent();
		PlayerTvFragment fragment = this.fragment;
		if( event instanceof ScreenState.Channel )
		{
			ScreenState.Channel args = (ScreenState.Channel) event;
			FragmentPlayerTvBinding vb = fragment.getBinding();
			fragment.applyPendingChannel();
			vb.headerTitle.setContentDescription( Network2.Lookup.labelFor( args.data.id ) );
			vb.headerTitle.setImageResource( args.data.header );
			vb.playerLayout.title.setText( args.data.currentProgram );
			vb.subtitle.setText( args.data.currentProgram );
			vb.summaryView.setText( args.data.currentProgramDescription );
			TextView textView = fragment.fullscreenSubtitle;
			if( textView == null )
			{
				// The fullscreen subtitle must be initialized before a Channel state arrives.
				Intrinsics.throwUninitializedPropertyAccessException( "tvPlayerTvFullscreenSubtitle" );
				throw null;
			}
			textView.setText( args.data.currentProgram );
			// 8 is View.GONE: the progress bar is hidden once the channel data is shown.
			vb.playerLayout.progressBar.setVisibility( 8 );
		}
		else if( event instanceof ScreenState.CurrentPrograms )
		{
			for( Object program : ((ScreenState.CurrentPrograms) event).data )
			{
				// Each flow becomes a LiveData tied to the view lifecycle, so observation ends
				// when the fragment's view is destroyed. Each CurrentPrograms event adds new
				// observers, with a fresh ChannelInfoUpdater per flow.
				androidx.lifecycle.FlowLiveDataConversions.asLiveData( (kotlinx.coroutines.flow.Flow) program ).observe( fragment.getViewLifecycleOwner(), new ChannelInfoUpdater( fragment )::invoke );
			}
		}
		else if( event instanceof ScreenState.Error )
		{
			ScreenState.Error args = (ScreenState.Error) event;
			timber.log.Timber.e( args.exception );
		}
		else if( event instanceof ScreenState.ErrorAuthorization )
		{
			ScreenState.ErrorAuthorization args = (ScreenState.ErrorAuthorization) event;
			String message = args.data;
			// A null or empty message shows nothing.
			if( message != null && !message.equals( "" ) )
			{
				FragmentActivity activity = fragment.getActivity();
				AlertDialog.Builder builder = null;
				// Without an attached activity no dialog is built, and the error is dropped.
				if( activity != null )
				{
					builder =
					  new AlertDialog.Builder( activity,
					                           R.style.dialogTheme );
				}
				if( builder != null )
				{
					builder.setMessage( message );
					// OK cancels the dialog, which fires the cancel listener. Pressing OK and
					// backing out both hide the progress bar and apply the pending channel.
					builder.setPositiveButton( R.string.OK,
					                           new DismissDialogListener() );
					builder.setOnCancelListener( new DismissListener( fragment ) );
					AlertDialog errorDialog = builder.create();
					errorDialog.show();
				}
			}
		}

		return kotlin.Unit.INSTANCE;
	}
}
