/*
 * Reacts to state updates for one of two targets, chosen by kind. For the activity, stream states
 * that end or lose playback clear the channel screen and pause the player. For the search dialog,
 * search states drive the loading indicator and the result list. Like the other Function1 handlers
 * here, it can be passed to ObserverAdapter, which forwards each observed value to invoke.
 */
package app.main.ui;

import android.widget.Toast;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchState;

import java.util.List;

import app.media.intents.PlayerIntent;
import app.media.intents.ScreenIntent;
import app.model.StreamingState;
import app.model.MvpdEntity;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.search.SearchResultAdapter;

/**
 * `kind` 0 expects a MainActivity target receiving StreamingState. Any other kind expects a
 * SearchMvpdDialogFragment receiving SearchState.
 */
public final class MainStateConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public MainStateConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                StreamingState state = (StreamingState) obj;
                int intValue = MainActivity.NO_FLAGS;
                // Maps the state to a case number: FINISHED is 1, NO_SET is 2, UPDATED is 3, and
                // any other value is 0, while null gives -1. Only cases 1 to 3 act.
                int i = -1;
                if (state == null) {
                    i = -1;
                } else {
                    i = state == StreamingState.FINISHED ? 1 : state == StreamingState.NO_SET ? 2 : state == StreamingState.UPDATED ? 3 : 0;
                }
                // FINISHED and NO_SET clear channels, pause and also show a long toast; UPDATED
                // does the first two without the toast. Cases 0 and -1 do nothing.
                if (i == 1 || i == 2) {
                    mainActivity.getNowPlayingVideoViewModel().dispatch(ScreenIntent.ClearChannels.INSTANCE);
                    mainActivity.getNowPlayingViewModel().send(PlayerIntent.PauseMedia.INSTANCE);
                    // A failure to show the toast is printed and swallowed, so invoke still
                    // returns normally after the clear and pause have been sent.
                    try {
                        Toast.makeText(mainActivity, 2131952016, 1).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (i == 3) {
                    mainActivity.getNowPlayingVideoViewModel().dispatch(ScreenIntent.ClearChannels.INSTANCE);
                    mainActivity.getNowPlayingViewModel().send(PlayerIntent.PauseMedia.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                SearchMvpdDialogFragment searchMvpdDialogFragment = (SearchMvpdDialogFragment) this.target;
                SearchState searchState = (SearchState) obj;
                // A null search state throws here, before any branch runs.
                Intrinsics.checkNotNull(searchState);
                // Loading and Error states leave the dialog untouched, and Idle turns the loading
                // indicator on.
                if (!(searchState instanceof SearchState.Loading)) {
                    if (searchState instanceof SearchState.Idle) {
                        searchMvpdDialogFragment.setLoading(true);
                    } else if (searchState instanceof SearchState.Mvpds) {
                        CharSequence text = searchMvpdDialogFragment.getBinding().searchField.getText();
                        // New results are applied only when the search field is empty, so results
                        // that arrive while a query is typed leave the adapter as it is; a null
                        // text also skips the update.
                        if (text != null && text.length() == 0) {
                            searchMvpdDialogFragment.setLoading(false);
                            SearchState.Mvpds data = (SearchState.Mvpds) searchState;
                            SearchResultAdapter adapter = (SearchResultAdapter) searchMvpdDialogFragment.adapter.getValue();
                            List<MvpdEntity> list = data.data;
                            adapter.getClass();
                            Intrinsics.checkNotNullParameter(list, "value");
                            // The full list and the filtered list are both set to the same list
                            // object, which replaces any filtered view, and notifyDataSetChanged
                            // redraws every row.
                            adapter.allItems = list;
                            adapter.filteredItems = list;
                            adapter.notifyDataSetChanged();
                        }
                    } else if (!(searchState instanceof SearchState.Error)) {
                        // Any SearchState subtype outside the four handled here throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
