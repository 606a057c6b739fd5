/*
 * Handles UI events for three fragments in one Function1, with id choosing the branch. Id 0 reacts
 * to ProgramsState for ListenLiveFragment, id 1 to PlayerUpdate for DownloadsFragment, and any
 * other id to MvpdState for FeaturedMvpdFragment. ObserverAdapter forwards each LiveData value
 * here, so id, owner type and value type must agree or the casts throw. Every path that returns
 * yields Unit.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.errors.LoginRedirectException;
import app.errors.SilentException;
import app.zenralix.MvpdLogoStore;
import app.qrcode.QrCodeWriter;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.media.intents.PlayerUpdate;
import app.model.MvpdEntity;
import app.torrevan.ActionMvpdToLogin;
import app.torrevan.MvpdAdapter;
import app.ui.common.Messages;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdAction;
import com.jalmeno.mediaclient.presentation.ui.login.featured.MvpdState;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import androidx.navigation.NavDestination;

import timber.log.Timber;

public final class FragmentEventObserver implements Function1 {
   public final int id;
   public final Fragment owner;

   public FragmentEventObserver(int id, Fragment owner) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      // Declared up front and used as the counter of the loop that observes the new LiveData list.
      int index = 0;
      Object result = Unit.INSTANCE;
      switch(this.id){
         case 0:
            ListenLiveFragment listenFragment = (ListenLiveFragment)this.owner;
            ProgramsState state = (ProgramsState)value;
            // A null state fails here with a NullPointerException before any branch runs.
            Intrinsics.checkNotNull(state);
            if (state instanceof ProgramsState.LoadingState) {
               return result;
            } else if (state instanceof ProgramsState.IsLoggedIn) {
               // Only stores the login flag on the fragment; nothing is redrawn.
               listenFragment.userLoggedIn = ((ProgramsState.IsLoggedIn)state).isLoggedIn;
               return result;
            } else {
               if (state instanceof ProgramsState.CurrentPrograms) {
                  ProgramsState.CurrentPrograms currentPrograms = (ProgramsState.CurrentPrograms)state;
                  // pendingModels holds the LiveData built for the previous CurrentPrograms. Their
                  // observers are removed first so replaced flows stop updating the adapter. On
                  // the first emission the list is null and this step is skipped.
                  ArrayList previous = listenFragment.pendingModels;
                  if (previous != null) {
                     int count = previous.size();

                     for(int i = 0; i < count; ++i) {
                        LiveData liveData = (LiveData)previous.get(i);
                        LifecycleOwner viewLifecycleOwner = listenFragment.getViewLifecycleOwner();
                        liveData.removeObservers(viewLifecycleOwner);
                     }
                  }

                  ArrayList flows = currentPrograms.programs;
                  Intrinsics.checkNotNullParameter(flows, "<this>");
                  // The list is presized to the number of flows, because collectionSizeOrDefault
                  // returns the size for any Collection.
                  ArrayList liveDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(flows, 10));
                  int flowCount = flows.size();

                  for(int i = 0; i < flowCount; ++i) {
                     // asLiveData collects each flow only while its LiveData has an active
                     // observer.
                     liveDataList.add(FlowLiveDataConversions.asLiveData((Flow)flows.get(i)));
                  }

                  // Stored before observing, so the next CurrentPrograms can detach every one of
                  // these.
                  listenFragment.pendingModels = liveDataList;
                  int liveDataCount = liveDataList.size();

                  for(; index < liveDataCount; ++index) {
                     LiveData liveData = (LiveData)liveDataList.get(index);
                     LifecycleOwner viewLifecycleOwner = listenFragment.getViewLifecycleOwner();
                     ProgramAdapter adapter = (ProgramAdapter)listenFragment.adapter.getValue();
                     // Bound reference to ProgramAdapter.updateProgram. Each emitted ProgramEntity
                     // updates one row, and observing with the view lifecycle owner stops delivery
                     // once the view is destroyed.
                     ProgramUrlUpdater updater = new ProgramUrlUpdater(1, adapter, ProgramAdapter.class, "updateProgram", "updateProgram(Lcom/jalmeno/mediaclient/domain/entities/ProgramEntity;)V", 0);
                     liveData.observe(viewLifecycleOwner, updater::invoke);
                  }
               } else if (state instanceof ProgramsState.RadioWithPlaylistUrl) {
                  // Converts the selected network model to a MediaModel using the fragment's
                  // context, then sends it to the playback view model as a LoadMedia intent.
                  MediaModel media = QrCodeWriter.toMediaModel(((ProgramsState.RadioWithPlaylistUrl)state).data, listenFragment.requireContext());
                  ((NowPlayingViewModel)listenFragment.playbackViewModel.getValue()).send(new PlayerIntent.LoadMedia(media));
               } else if (state instanceof ProgramsState.ErrorState) {
                  Throwable error = ((ProgramsState.ErrorState)state).exception;
                  // Silent exceptions are passed to Timber.e without a toast. Any other error
                  // shows its localized message.
                  if (error instanceof SilentException) {
                     Timber.e(error);
                  } else {
                     Messages.showToast(listenFragment, error.getLocalizedMessage(), 1);
                  }
               }

               return result;
            }
         // Only a Stopped update redraws the downloads list; every other PlayerUpdate is ignored.
         case 1:
            DownloadsFragment downloadsFragment = (DownloadsFragment)this.owner;
            PlayerUpdate update = (PlayerUpdate)value;
            KProperty<Object>[] downloadsProperties = DownloadsFragment.delegates;
            Intrinsics.checkNotNull(update);
            if (update instanceof PlayerUpdate.Stopped) {
               downloadsFragment.getAdapter().notifyDataSetChanged();
            }
            // Leaves the switch and returns Unit at the end.
            break;
         default:
            FeaturedMvpdFragment mvpdFragment = (FeaturedMvpdFragment)this.owner;
            MvpdState mvpdState = (MvpdState)value;
            KProperty<Object>[] mvpdProperties = FeaturedMvpdFragment.delegatedProperties;
            Intrinsics.checkNotNull(mvpdState);
            // Loading leaves the current visibility unchanged.
            if (mvpdState instanceof MvpdState.LoadingState) {
               return result;
            }

            if (mvpdState instanceof MvpdState.IdleState) {
               // Idle is the only state that passes true to updateVisibility; each other handled
               // state passes false.
               mvpdFragment.updateVisibility(true);
            } else {
               if (mvpdState instanceof MvpdState.LoadedState) {
                  List<MvpdEntity> mvpds = ((MvpdState.LoadedState) mvpdState).data;
                  // The adapter list is replaced wholesale, so notifyDataSetChanged redraws every
                  // row.
                  mvpdFragment.prepareList();
                  mvpdFragment.updateVisibility(false);
                  MvpdAdapter mvpdAdapter = (MvpdAdapter)mvpdFragment.adapter.getValue();
                  Intrinsics.checkNotNullParameter(mvpds, "value");
                  mvpdAdapter.mvpds = mvpds;
                  mvpdAdapter.notifyDataSetChanged();
                  return result;
               }

               if (mvpdState instanceof MvpdState.EmptyState) {
                  mvpdFragment.updateVisibility(false);
                  MvpdEntity selected = mvpdFragment.selectedMvpd;
                  // With a selected featured provider, its display name is saved under mvpd_key
                  // and its logo download is requested. Without one, the screen navigates based on
                  // the current destination.
                  if (selected != null && selected.isFeatured) {
                     MvpdLogoStore identityProvider = mvpdFragment.identityProvider;
                     if (identityProvider != null) {
                        String displayName = selected.displayName;
                        Intrinsics.checkNotNullParameter(displayName, "displayName");
                        identityProvider.settings.writeValue("mvpd_key", displayName);
                        FeaturedMvpdViewModel viewModel = (FeaturedMvpdViewModel)mvpdFragment.viewModel.getValue();
                        MvpdEntity current = mvpdFragment.selectedMvpd;
                        Intrinsics.checkNotNull(current);
                        String logoUrl = current.logoUrl;
                        viewModel.send(new MvpdAction.DownloadLogoAction(logoUrl));
                        return result;
                     }

                     // Reached when identityProvider was never assigned, which throws the
                     // uninitialized-property exception.
                     Intrinsics.throwUninitializedPropertyAccessException("identityProvider");
                     throw null;
                  }

                  NavDestination destination = Messages.currentDestination(mvpdFragment);
                  // From one specific destination the screen moves forward to another; from
                  // anywhere else it pops back.
                  if (destination != null && destination.getId() == 2131362290) {
                     Messages.navigateTo(2131361894, mvpdFragment);
                     return result;
                  }

                  Messages.navigateBack(mvpdFragment);
                  return result;
               }

               // Refreshing uses the same navigation choice as the empty case without a featured
               // selection.
               if (mvpdState instanceof MvpdState.RefreshingState) {
                  mvpdFragment.updateVisibility(false);
                  NavDestination destination = Messages.currentDestination(mvpdFragment);
                  if (destination == null || destination.getId() != 2131362290) {
                     Messages.navigateBack(mvpdFragment);
                     return result;
                  }

                  Messages.navigateTo(2131361894, mvpdFragment);
                  return result;
               }

               // Any MvpdState subclass not handled above ends here and throws.
               if (!(mvpdState instanceof MvpdState.ErrorState)) {
                  throw new NoWhenBranchMatchedException();
               }

               MvpdState.ErrorState errorState = (MvpdState.ErrorState)mvpdState;
               mvpdFragment.updateVisibility(false);
               Throwable error = errorState.exception;
               // A login redirect opens the login screen with its URL. Every other error goes to
               // Timber.e with no navigation.
               if (error instanceof LoginRedirectException) {
                  String url = ((LoginRedirectException)error).url;
                  Intrinsics.checkNotNullParameter(url, "url");
                  Messages.navigate(mvpdFragment, new ActionMvpdToLogin(url));
                  return result;
               }

               Timber.e(error);
               return result;
            }

            return result;
      }

      return result;
   }
}
