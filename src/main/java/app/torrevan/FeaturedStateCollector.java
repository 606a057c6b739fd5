package app.torrevan;

import A9.A_2;
import A9.k_2;

import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdAction;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdState;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FetchMvpdsCoroutine;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FetchLoginUrlCoroutine;
import com.jalmeno.mediaclient.presentation.ui.login.featured.LoginWithMvpdCoroutine;
import com.jalmeno.mediaclient.presentation.ui.login.featured.DownloadLogoCoroutine;

public final class FeaturedStateCollector<T> implements ca.g_2 {
    public final FeaturedMvpdViewModel viewModel;

    public FeaturedStateCollector(FeaturedMvpdViewModel featuredMvpdViewModel) {
        this.viewModel = featuredMvpdViewModel;
    }

    // Launches the coroutine matching each incoming action.
    @Override
    public final Object a(Object obj, E9.f_2 continuation) {
        MvpdAction mvpdAction = (MvpdAction) obj;
        MvpdState value = (MvpdState) this.viewModel.uiState.g();
        if (mvpdAction instanceof MvpdAction.LoadAction) {
            // Each action launches a new coroutine. Nothing here cancels earlier ones, so repeated
            // actions may run at the same time.
            Z9.g_2.d(Z9.g_2.c(this.viewModel), null, new FetchMvpdsCoroutine(this.viewModel, null), 3);
        } else if (mvpdAction instanceof MvpdAction.SelectMvpdAction) {
            Z9.g_2.d(Z9.g_2.c(this.viewModel), null, new FetchLoginUrlCoroutine(this.viewModel, ((MvpdAction.SelectMvpdAction) mvpdAction).id, null), 3);
        } else if (mvpdAction instanceof MvpdAction.ResetAction) {
            // ResetAction is answered with LoginWithMvpdCoroutine, not a fetch.
            Z9.g_2.d(Z9.g_2.c(this.viewModel), null, new LoginWithMvpdCoroutine(this.viewModel, null), 3);
        } else {
            // Any other action type throws k_2, so a new MvpdAction subtype needs its own branch
            // here.
            if (!(mvpdAction instanceof MvpdAction.DownloadLogoAction)) {
                throw new k_2();
            }
            Z9.g_2.d(Z9.g_2.c(this.viewModel), null, new DownloadLogoCoroutine(this.viewModel, ((MvpdAction.DownloadLogoAction) mvpdAction).logoUrl, null), 3);
        }
        return A_2.a;
    }
}
