/*
 * Runs one of three unrelated callbacks chosen by caseId, with owner cast to the type that case
 * needs. Case 0 takes a list of upcoming events for a WatchViewModel, publishes whether any exist,
 * and submits those starting within 15 minutes to the view model's upcomingFactory. Case 1 hands
 * the list to an adapter field of a fragment, and any other id adds type and value elements to a
 * sealed-class serial descriptor. An owner that does not match the caseId fails with
 * ClassCastException.
 */
package app.watch;

import basics.Unit;

import builtins.StringSerializer;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchState;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel;

import com.onetrust.otpublishers.headless.UI.fragment.J0_2;
import com.onetrust.otpublishers.headless.UI.fragment.O0_2;

import descriptors.ClassSerialDescriptorBuilder;
import descriptors.PolymorphicKind;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptors;

import functional.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.media.VideoStatus;

import mediamodel.VideoModelMapper;

import serialization.SealedClassSerializer;

public final class WatchEventHandler implements Function1 {
  /**
   * 0 and 1 each pick a case; every other value takes the serializer branch.
   */
  public final int caseId;
  public final Object owner;

  public WatchEventHandler(Object owner, int caseId) {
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
        ArrayList upcomingEvents = VideoModelMapper.toVideoModels((List) event);
        // Set before filtering, so the flag reflects all upcoming events, not only the soon ones.
        viewModel.stateFlow.setValue(new WatchState.UpcomingEvents(!upcomingEvents.isEmpty()));
        // Upcoming videos that start within the next 15 minutes.
        ArrayList soonVideos = new ArrayList<>();
        int size = upcomingEvents.size();
        int i = 0;
        while (i < size) {
          Object element = upcomingEvents.get(i);
          i++;
          VideoModel model = (VideoModel) element;
          // 15 minutes is 900000 ms: an upcoming event 14 minutes out is kept, one 20 minutes out
          // is not, and events of other statuses never are.
          if (model.eventType == VideoStatus.UPCOMING && VideoModel.millisUntil(model.liveBeginTime) < TimeUnit.MINUTES.toMillis(15L)) {
            soonVideos.add(element);
          }
        }
        // Case 0 of WatchUpdateHandler turns a VideoModel it is given into a SoonEvent state.
        viewModel.upcomingFactory.submit(soonVideos, new WatchUpdateHandler(viewModel, 0));
        return Unit.INSTANCE;
      }
      case 1: {
        O0_2 fragment = (O0_2) owner;
        List list = (List) event;
        O0_2.a_2 companion = O0_2.R0;
        androidx.recyclerview.widget.u_2 googleVendorAdapter = fragment.P0;
        googleVendorAdapter.x(list);
        return Unit.INSTANCE;
      }
      default: {
        SealedClassSerializer serializer = (SealedClassSerializer) owner;
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) event;
        builder.element("type", StringSerializer.descriptor, false);
        // The value descriptor is named after the base class, so a base class Animal gives
        // "kotlinx.serialization.Sealed<Animal>".
        builder.element("value",
            SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Sealed<" + serializer.baseClass.getSimpleName() + ">",
                PolymorphicKind.Sealed.INSTANCE, new SerialDescriptor[0],
                new J0_2(serializer, 1)), false);
        List annotations = serializer.annotations;
        // Copies the serializer's annotations onto the descriptor being built.
        builder.annotations = annotations;
        return Unit.INSTANCE;
      }
    }
  }
}
