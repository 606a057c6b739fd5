/*
 * Takes a ProgramEntity and uses its network id to decide where its title and description go. When
 * that id equals the current channel's id, the player title, subtitle, summary and fullscreen
 * subtitle are rewritten. Independently, the adapter's channel array is searched for the same id,
 * and that channel's program fields are set and its row redrawn.
 */
package app.player.args;

import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;

import android.widget.TextView;

import app.model.ProgramEntity;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerTvBinding;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.ChannelAdapter;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a loaded program in the header of a {@link PlayerTvFragment} and in the matching channel
 * of its list.
 */
public final class ChannelInfoUpdater
  implements kotlin.jvm.functions.Function1
{
	public final PlayerTvFragment fragment;

	public ChannelInfoUpdater( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  invoke( Object any )
	{
		ProgramEntity item = (ProgramEntity) any;
		Intrinsics.checkNotNullParameter( item, "it" );
		String description = item.description;
		String id = item.network.id;
		String title = item.title;
		PlayerTvFragment fragment = this.fragment;
		ChannelModel channelModel = fragment.currentChannel;
		// currentChannel must be assigned before any program arrives; otherwise this throws.
		if( channelModel == null )
		{
			Intrinsics.throwUninitializedPropertyAccessException( "currentChannel" );
			throw null;
		}
		Intrinsics.checkNotNullParameter( channelModel.id, "id" );
		// Only programs of the channel now playing touch the header. Programs of other channels go
		// straight to the list update.
		if( Intrinsics.areEqual( id,
		                  channelModel.id ) )
		{
			FragmentPlayerTvBinding vb = fragment.getBinding();
			vb.playerLayout.title.setText( title );
			vb.subtitle.setText( title );
			vb.summaryView.setText( description );
			TextView textView = fragment.fullscreenSubtitle;
			// fullscreenSubtitle must also be initialized by this point, or the header update
			// throws after the other views are already set.
			if( textView == null )
			{
				Intrinsics.throwUninitializedPropertyAccessException(
				  "tvPlayerTvFullscreenSubtitle" );
				throw null;
			}
			textView.setText( title );
		}
		ChannelAdapter adapter = (ChannelAdapter) fragment.networksAdapterLazy.getValue();
		adapter.getClass();
		ChannelModel[] channels = adapter.channels;
		Intrinsics.checkNotNullParameter( channels, "<this>" );
		// Pairs each channel with its array position so the index can go to notifyItemChanged. The
		// loop stops at the first match: for channels [A, B, C] and B's id the result is index 1,
		// and with duplicate ids only the earliest row is updated.
		IndexingIterator indexed = new IndexingIterator<>( kotlin.jvm.internal.ArrayIteratorKt.iterator( channels ) );
		Object match = null;
		while( true )
		{
			if( !indexed.hasNext() )
			{
				break;
			}
			Object next = indexed.next();
			ChannelModel candidate = (ChannelModel) ((IndexedValue) next).getValue();
			if( Intrinsics.areEqual( candidate.id, id ) )
			{
				match = next;
				break;
			}
		}
		IndexedValue idx = (IndexedValue) match;
		// If no channel in the list has this id, the adapter is left unchanged.
		if( idx != null )
		{
			ChannelModel channel = (ChannelModel) idx.getValue();
			channel.getClass();
			// A null title throws before either field is set. A null description throws after
			// currentProgram has already been set.
			Intrinsics.checkNotNullParameter( title, "<set-?>" );
			channel.currentProgram = title;
			Intrinsics.checkNotNullParameter( description, "<set-?>" );
			channel.currentProgramDescription = description;
			// Only the changed row is rebound, not the whole list.
			adapter.notifyItemChanged( idx.getIndex() );
		}

		return kotlin.Unit.INSTANCE;
	}
}
