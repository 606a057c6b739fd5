package app.player.args;

import B9.A_2;
import B9.y_2;

import android.widget.TextView;

import app.model.ProgramEntity;
import viewbinding.PlayerTvBinding;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.ChannelAdapter;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import O9.p_2;

/**
 * Shows a loaded program in the header of a {@link PlayerTvFragment} and in the matching channel
 * of its list.
 */
public final class ChannelInfoUpdater
  implements N9.l_2
{
	public final PlayerTvFragment fragment;

	public ChannelInfoUpdater( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  b( Object any )
	{
		ProgramEntity item = (ProgramEntity) any;
		p_2.f( item, "it" );
		String description = item.description;
		String id = item.network.id;
		String title = item.title;
		PlayerTvFragment fragment = this.fragment;
		ChannelModel channelModel = fragment.currentChannel;
		// Throws when no current channel has been set.
		if( channelModel == null )
		{
			p_2.k( "currentChannel" );
			throw null;
		}
		p_2.f( channelModel.id, "id" );
		// The header texts change only when the program's network id matches the current channel.
		if( p_2.a( id,
		                  channelModel.id ) )
		{
			PlayerTvBinding vb = fragment.getBinding();
			vb.playerInfo.programTitle.setText( title );
			vb.titleText.setText( title );
			vb.descriptionText.setText( description );
			TextView textView = fragment.tvPlayerTvFullscreenSubtitle;
			if( textView == null )
			{
				p_2.k(
				  "tvPlayerTvFullscreenSubtitle" );
				throw null;
			}
			textView.setText( title );
		}
		// The channel list is updated for any matching channel, whether current or not.
		ChannelAdapter adapter = (ChannelAdapter) fragment.channelAdapter.getValue();
		adapter.getClass();
		ChannelModel[] channels = adapter.channels;
		p_2.f( channels, "<this>" );
		A_2 indexed = new A_2<>( O9.c_2.a( channels ) );
		Object match = null;
		// Linear search that stops at the first channel whose id equals the program's network id;
		// any later duplicates are left alone.
		while( true )
		{
			if( !indexed.p.hasNext() )
			{
				break;
			}
			Object next = indexed.next();
			ChannelModel candidate = (ChannelModel) ((y_2) next).b;
			if( p_2.a( candidate.id, id ) )
			{
				match = next;
				break;
			}
		}
		y_2 idx = (y_2) match;
		// With no matching channel, the list stays unchanged.
		if( idx != null )
		{
			ChannelModel channel = (ChannelModel) idx.b;
			channel.getClass();
			p_2.f( title, "<set-?>" );
			// The model is changed in place, and then only its position is passed to adapter.j.
			channel.currentProgram = title;
			p_2.f( description, "<set-?>" );
			channel.currentProgramDescription = description;
			adapter.j( (int) idx.a );
		}

		return A9.A_2.a;
	}
}
