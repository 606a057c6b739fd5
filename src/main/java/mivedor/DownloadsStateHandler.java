/*
 * Turns each DownloadsState into changes on the downloads fragment: the loading indicator, toasts,
 * the adapter's list and navigation. A completed delete sends DeleteMedia for that id, drops its
 * row and leaves the screen when no rows remain. A full Downloads list sends DeleteMedia for every
 * shown episode missing from the new list and then replaces the adapter contents, or leaves the
 * screen if the new list is empty. Loading causes no change, and any other state type throws
 * NoWhenBranchMatchedException.
 */
package mivedor;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsState;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;

import ui.toast.ToastPresenter;

import app.ui.common.Messages;

import ui.model.EpisodeModel2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadsStateHandler implements Function1 {
    public final DownloadsFragment fragment;

    public DownloadsStateHandler(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadsFragment downloadsFragment = this.fragment;
        DownloadsState downloadsState = (DownloadsState) obj;
        if (downloadsState.equals(DownloadsState.Loading.INSTANCE)) {
            return Unit.INSTANCE;
        }
        if (downloadsState.equals(DownloadsState.Empty.INSTANCE)) {
            downloadsFragment.setLoadingVisible(true);
            return Unit.INSTANCE;
        }
        if (downloadsState instanceof DownloadsState.Error) {
            downloadsFragment.setLoadingVisible(false);
            Messages.showToast(downloadsFragment, ((DownloadsState.Error) downloadsState).exception.getLocalizedMessage(), 0);
            return Unit.INSTANCE;
        }
        if (downloadsState instanceof DownloadsState.DeleteCompleted) {
            downloadsFragment.setLoadingVisible(false);
            String downloadId = ((DownloadsState.DeleteCompleted) downloadsState).downloadId;
            // A null id means there is nothing to delete or remove, so the state is consumed
            // without side effects.
            if (downloadId != null) {
                ((NowPlayingViewModel) downloadsFragment.nowPlayingViewModel.getValue()).send(new PlayerIntent.DeleteMedia(downloadId));
                // Remove the deleted episode from the list.
                DownloadsAdapter adapter = downloadsFragment.getAdapter();
                ArrayList items = adapter.items;
                int size = items.size();
                int position = 0;
                int index = 0;
                // index counts the items that did not match, so it is the matching position: for
                // ids a, b, c and a downloadId of b, it stops at 1, and it becomes -1 when nothing
                // matches.
                while (true) {
                    if (position >= size) {
                        index = -1;
                        break;
                    }
                    Object item = items.get(position);
                    position++;
                    if (Intrinsics.areEqual(((EpisodeModel2) item).id, downloadId)) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    adapter.items.remove(index);
                    // notifyItemRemoved comes after the list removal so the RecyclerView sees the
                    // same count it is told about.
                    adapter.notifyItemRemoved(index);
                }
                String removedText = downloadsFragment.getString(2131951826);
                ((ToastPresenter) downloadsFragment.toastPresenter.getValue()).show(removedText);
                // Removing the last row leaves nothing to show, so the fragment leaves the screen.
                if (downloadsFragment.getAdapter().getItemCount() == 0) {
                    Messages.navigateBack(downloadsFragment);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        if (!(downloadsState instanceof DownloadsState.Downloads)) {
            throw new NoWhenBranchMatchedException();
        }
        DownloadsState.Downloads downloads = (DownloadsState.Downloads) downloadsState;
        downloadsFragment.setLoadingVisible(false);
        ArrayList currentItems = downloadsFragment.getAdapter().items;
        ArrayList newDownloads = downloads.downloads;
        // Items shown so far that are no longer downloaded.
        ArrayList removedItems = new ArrayList();
        // Each shown item is checked against every id in the new list. For shown ids a, b, c and
        // new ids b, c, d, only a is collected as removed.
        for (Object obj2 : currentItems) {
            EpisodeModel2 episodeModel = (EpisodeModel2) obj2;
            boolean stillDownloaded = false;
            // With an empty new list every shown item counts as removed.
            if (!newDownloads.isEmpty()) {
                Iterator downloadsIterator = newDownloads.iterator();
                while (true) {
                    if (downloadsIterator.hasNext()) {
                        if (Intrinsics.areEqual(((EpisodeModel2) downloadsIterator.next()).id, episodeModel.id)) {
                            stillDownloaded = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (!stillDownloaded) {
                removedItems.add(obj2);
            }
        }
        ArrayList removedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedItems, 10));
        Iterator removedIterator = removedItems.iterator();
        while (removedIterator.hasNext()) {
            removedIds.add(((EpisodeModel2) removedIterator.next()).id);
        }
        Iterator idIterator = removedIds.iterator();
        while (idIterator.hasNext()) {
            ((NowPlayingViewModel) downloadsFragment.nowPlayingViewModel.getValue()).send(new PlayerIntent.DeleteMedia((String) idIterator.next()));
        }
        if (newDownloads.isEmpty()) {
            Messages.navigateBack(downloadsFragment);
        } else {
            DownloadsAdapter adapter = downloadsFragment.getAdapter();
            // The adapter gets its own copy, so later changes to the adapter list do not touch the
            // state's list.
            ArrayList list = new ArrayList(newDownloads);
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
