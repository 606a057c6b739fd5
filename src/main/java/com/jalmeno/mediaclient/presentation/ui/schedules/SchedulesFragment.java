/*
 * Hosts the schedules screen: an EPG grid with a header and a progress bar. When the view is
 * created, it computes a one-day window starting at the current half hour, configures the grid
 * with it, sends LoadSchedules and FetchTimelineIntervals to SchedulesViewModel, and renders that
 * view model's state through ScheduleStateRenderer. Two view models sit in the activity's store
 * and are shared there, while SchedulesViewModel lives in this fragment's store; all three are
 * built on first read. A program that the grid hands back through bind opens the schedule info
 * dialog, and that dialog's result is listened for under a fixed key.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.NowPlayingViewModel;
import app.ui.common.Messages;
import app.zenralix.MvpdLogoStore;
import app.torrevan.BundleResultListener;
import app.schedule.dialog.ActionDialogScheduleInfo;
import app.schedule.dialog.BaseHiltFragment;
import app.schedule.dialog.ObserverAdapter;

import ui.adapter.ModelBinder;
import ui.binding.EpgHeaderBinding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import java.util.Calendar;

public final class SchedulesFragment extends BaseHiltFragment implements ModelBinder {

  /**
   * Property descriptor passed to binding.getValue in getBinding, following the Kotlin delegate
   * convention.
   */
  public static final KProperty<Object>[] bindingProperties = new KProperty[] {
      (KProperty<Object>) Reflection.property1(
          new PropertyReference1Impl(SchedulesFragment.class, "binding",
              "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentSchedulesBinding;", 0))
  };

  //region Binding
  public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this,
      BindingFunction.BINDER);

  /**
   * Each call reads through the view-binding delegate; onViewCreated and setLoadingVisible both
   * get the binding from here.
   */
  public final EpgHeaderBinding getBinding() {
    return (EpgHeaderBinding) this.binding.getValue(this, bindingProperties[0]);
  }

  //endregion
  //region ViewModel
  public final ViewModelLazy schedulesViewModel;
  public final ViewModelLazy epgViewModel;
  public final ViewModelLazy headerViewModel;

  //endregion

  public SchedulesFragment() {
    super(R.layout.fragment_schedules);
    // Activity-scoped view-model.
    class ActivityStoreProvider extends Lambda implements Function0 {
      ActivityStoreProvider() {
        super(0);
      }

      @Override
      public ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // activity-scoped view models must only be read once it is attached.
        final ViewModelStore store = SchedulesFragment.this.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
      }
    }

    class ActivityExtrasProvider extends Lambda implements Function0 {
      ActivityExtrasProvider() {
        super(0);
      }

      @Override
      public CreationExtras invoke() {
        return SchedulesFragment.this.requireActivity().getDefaultViewModelCreationExtras();
      }
    }

    class ActivityFactoryProvider extends Lambda implements Function0 {
      ActivityFactoryProvider() {
        super(0);
      }

      @Override
      public ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory factory = SchedulesFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
    }

    // Kept in the activity's store, so every fragment of this activity that asks for
    // NowPlayingViewModel gets the same instance.
    final ViewModelLazy vmGlobal = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class),
        new ActivityStoreProvider(), new ActivityExtrasProvider(), new ActivityFactoryProvider());
    epgViewModel = vmGlobal;

    // Second activity-scoped view-model.
    class ParentStoreProvider extends Lambda implements Function0 {
      ParentStoreProvider() {
        super(0);
      }

      @Override
      public ViewModelStore invoke() {
        // Uses the same activity store as above; the two view models differ only by class, so they
        // sit side by side in it.
        final ViewModelStore store = SchedulesFragment.this.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
      }
    }

    class ParentExtrasProvider extends Lambda implements Function0 {
      ParentExtrasProvider() {
        super(0);
      }

      @Override
      public CreationExtras invoke() {
        return SchedulesFragment.this.requireActivity().getDefaultViewModelCreationExtras();
      }
    }

    class ParentFactoryProvider extends Lambda implements Function0 {
      ParentFactoryProvider() {
        super(0);
      }

      @Override
      public ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory factory = SchedulesFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
    }

    // Requests NowPlayingVideoViewModel from the activity store, the same way NetworksFragment
    // does, so within one activity both screens share a single instance.
    final ViewModelLazy vmHeader = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class), new ParentStoreProvider(), new ParentExtrasProvider(),
        new ParentFactoryProvider());
    headerViewModel = vmHeader;

    // Fragment-scoped view-model.
    final FragmentProvider ownerProvider = new FragmentProvider(this);
    // Not synchronized; the supplier chain ends at this fragment, so the lazy only defers
    // resolving the owner.
    final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));

    // Whichever branch runs, the factory comes from this fragment.
    class FragmentFactoryProvider extends Lambda implements Function0 {
      FragmentFactoryProvider() {
        super(0);
      }

      @Override
      public ViewModelProvider.Factory invoke() {
        final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
        final HasDefaultViewModelProviderFactory owner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
          owner = null;
        }
        ViewModelProvider.Factory factory;

        if (owner != null) {
          factory = owner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        factory = SchedulesFragment.this.getDefaultViewModelProviderFactory();
        return factory;
      }
    }

    // Created in this fragment's store on the first getValue and reused afterwards, so it is
    // cleared with the fragment rather than with the activity.
    final ViewModelLazy vm = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SchedulesViewModel.class),
        new ViewModelStoreProvider(ownerLazy), new ViewModelFactoryProvider(ownerLazy), new FragmentFactoryProvider());

    schedulesViewModel = vm;
  }

  /**
   * Read at each bind call and passed to the schedule info dialog.
   */
  public boolean showLive;
  /**
   * Given to the header view each time the view is created.
   */
  public MvpdLogoStore identityProvider;

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    final EpgHeaderBinding binding = this.getBinding();
    // Example: at 14:47:12.345, currentTime is that instant, beginTime is 14:30:00.000, and
    // endTime is 86,400,000 ms later, which is 14:30 the next day when no clock change falls in
    // between.
    final Calendar calendar = Calendar.getInstance();
    final long currentTime = calendar.getTimeInMillis();
    // Round down to the start of the current half hour.
    calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) < 30 ? 0 : 30);
    // Seconds and milliseconds are cleared as well, so beginTime lands exactly on the half-hour
    // boundary.
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    final long beginTime = calendar.getTimeInMillis();
    // These steps run on the already rounded calendar and keep it at beginTime, so endTime below
    // starts from the same boundary.
    calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) < 30 ? 0 : 30);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // One day after the begin time.
    final long endTime = calendar.getTimeInMillis() + 86400000L;
    binding.watchHeaderView.bind(identityProvider);
    final EpgView epgView = binding.epgView;
    // The grid gets this fragment as its listener; bind below is the callback this fragment
    // provides through ModelBinder.
    epgView.setOnClickListener(this);
    // The grid's current time is the unrounded instant, while its window starts at the rounded
    // beginTime.
    epgView.setCurrentTime(currentTime);
    epgView.setBeginTime(beginTime);
    epgView.setEndTime(endTime);

    // LoadSchedules is sent before the timeline window, and both reach the instance created by the
    // first getValue. The state is observed with the view lifecycle owner, so the renderer stops
    // when the view is destroyed and is added again on the next onViewCreated.
    final ViewModelLazy vm = schedulesViewModel;
    ((SchedulesViewModel) vm.getValue()).send(SchedulesIntent.LoadSchedules.INSTANCE);
    ((SchedulesViewModel) vm.getValue())
        .send(new SchedulesIntent.FetchTimelineIntervals(beginTime, endTime));
    ((SchedulesViewModel) vm.getValue()).getState().observe(this.getViewLifecycleOwner(),
        new ObserverAdapter(new ScheduleStateRenderer(this)));
    // Listens for fragment results under schedule_info_result. The key must match the one the
    // result is sent with, and registering again replaces any earlier listener for that key.
    FragmentKt.setFragmentResultListener(this, "schedule_info_result", new BundleResultListener(1, this));
  }

  /**
   * Uses GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
   */
  public final void setLoadingVisible(final boolean visible) {
    this.getBinding().progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Receives the program chosen in the grid. Anything other than a ProgramModel fails the cast and
   * null fails the check; otherwise it navigates with the showLive value current at that moment.
   */
  @Override
  public final void bind(final Object o) {
    final ProgramModel model = (ProgramModel) o;
    Intrinsics.checkNotNullParameter(model, "model");
    final boolean l = this.showLive;
    Messages.navigate(this, new ActionDialogScheduleInfo(model, l));
  }
}
