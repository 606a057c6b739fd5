/*
 * Runs one of two callbacks chosen by caseId. Case 0 publishes the given VideoModel to a
 * WatchViewModel's state as a SoonEvent; any other id passes a list to an adapter field of a
 * fragment. An owner that does not match the case fails on the cast.
 */
package app.watch;

import basics.Unit;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchState;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel;

import com.onetrust.otpublishers.headless.UI.fragment.O0_2;

import functional.Function1;

import java.util.List;

public final class WatchUpdateHandler implements Function1 {
  public final int caseId;
  public final Object owner;

  public WatchUpdateHandler(Object owner, int caseId) {
    this.caseId = caseId;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object event) {
    int caseId = this.caseId;
    Object owner = this.owner;
    switch (caseId) {
      case 0: {
        WatchViewModel viewModel = (WatchViewModel) owner;
        VideoModel soonVideo = (VideoModel) event;
        // Replaces the whole state, so a SoonEvent overrides an UpcomingEvents value set earlier.
        viewModel.stateFlow.setValue(new WatchState.SoonEvent(soonVideo));
        return Unit.INSTANCE;
      }
      default: {
        O0_2 fragment = (O0_2) owner;
        List list = (List) event;
        O0_2.a_2 companion = O0_2.R0;
        androidx.recyclerview.widget.u_2 iabVendorAdapter = fragment.O0;
        iabVendorAdapter.x(list);
        return Unit.INSTANCE;
      }
    }
  }
}
