/*
 * Flow collector that turns each emitted MvpdAction into a call on the featured MVPD view model:
 * loading the list, fetching a login url for a selected id, logging in with the selection, or
 * downloading a logo. The helpers are called without the continuation and emit returns Unit
 * directly, so emit itself never suspends.
 */
package app.torrevan;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdAction;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdState;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FetchMvpdsCoroutineKt;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FetchLoginUrlCoroutineKt;
import com.jalmeno.mediaclient.presentation.ui.login.featured.LoginWithMvpdCoroutineKt;
import com.jalmeno.mediaclient.presentation.ui.login.featured.DownloadLogoCoroutineKt;

public final class FeaturedStateCollector<T> implements FlowCollector {
    /**
     * Passed to every helper, so each action works on this one view model.
     */
    public final FeaturedMvpdViewModel viewModel;

    public FeaturedStateCollector(FeaturedMvpdViewModel featuredMvpdViewModel) {
        this.viewModel = featuredMvpdViewModel;
    }

    // Launches the coroutine matching each incoming action.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MvpdAction mvpdAction = (MvpdAction) obj;
        MvpdState value = (MvpdState) this.viewModel.uiState.getValue();
        // Checks run in order and the first matching type wins; DownloadLogoAction is tested last.
        if (mvpdAction instanceof MvpdAction.LoadAction) {
            FetchMvpdsCoroutineKt.fetchMvpds(this.viewModel);
        } else if (mvpdAction instanceof MvpdAction.SelectMvpdAction) {
            // SelectMvpdAction supplies the id here, and DownloadLogoAction below supplies
            // logoUrl; each is passed along with the view model.
            FetchLoginUrlCoroutineKt.fetchTorreVanUrl(this.viewModel, ((MvpdAction.SelectMvpdAction) mvpdAction).id);
        } else if (mvpdAction instanceof MvpdAction.ResetAction) {
            LoginWithMvpdCoroutineKt.loginWithSelectedMvpd(this.viewModel);
        } else {
            // Any other action type throws NoWhenBranchMatchedException, so a new MvpdAction subtype needs its own branch
            // here.
            if (!(mvpdAction instanceof MvpdAction.DownloadLogoAction)) {
                throw new NoWhenBranchMatchedException();
            }
            DownloadLogoCoroutineKt.downloadMvpdLogo(this.viewModel, ((MvpdAction.DownloadLogoAction) mvpdAction).logoUrl);
        }
        return Unit.INSTANCE;
    }
}
