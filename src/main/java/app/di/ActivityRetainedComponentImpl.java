/*
 * Sits between the app-wide SingletonComponentImpl and the per-activity and per-view-model
 * components. It keeps the singleton reference, the saved-state holder and one retained lifecycle,
 * and every builder it hands out closes over that same singleton and this retained component. The
 * nested Builder creates it from SingletonComponentImpl.retainedComponentBuilder() after a
 * saved-state holder is set. ActivityComponentBuilderImpl and ScreenComponentBuilder then turn it
 * into ActivityComponentImpl and ScreenComponentImpl. Setter methods store one value and return
 * the builder so calls chain, and build() uses whatever was set by then.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that lives as long as an activity's view-model store (Hilt's
 * ActivityRetainedCImpl). It builds the activity components and the view-model components.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonComponentImpl singletonComponentImpl;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created once with the component, so every getActivityRetainedLifecycle() call returns this
     * same lifecycle object for as long as the component lives.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilderImpl activityComponentBuilder() {
        // A new builder per call. Every activity component built from it shares this retained
        // component and therefore its lifecycle and saved-state holder.
        return new ActivityComponentBuilderImpl(singletonComponentImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /** Builds one ScreenComponentImpl per view model request. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        // ActivityComponentImpl.getHiltInternalFactoryFactory calls this each time, so every
        // view-model factory gets its own builder over the same two parents.
        return new ScreenComponentBuilder(singletonComponentImpl, this);
    }

    /** Hilt's ActivityRetainedCBuilder. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;
        /**
         * Not final: it is null until savedStateHandleHolder() is called, and build() passes on
         * whatever is set at that moment.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build() makes a separate retained component with its own RetainedLifecycleImpl,
            // so two builds never share a lifecycle.
            return new ActivityRetainedComponentImpl(singletonComponentImpl, savedStateHandleHolder);
        }
    }

    /** Hilt's ActivityCBuilder. */
    public static final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Null until activity() is called; build() hands the value to ActivityComponentImpl as it
         * stands.
         */
        private android.app.Activity activity;

        ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ActivityComponentBuilderImpl activity(android.app.Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
        }
    }

    /** Hilt's ViewModelCBuilder. */
    public static final class ScreenComponentBuilder implements ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        ScreenComponentBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ScreenComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle is not stored. ScreenComponentImpl is built from the two parent
            // components only, and returning the builder lets the chained call continue.
            return this;
        }

        @Override
        public ScreenComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // The lifecycle is likewise not kept; only the builder is returned.
            return this;
        }

        @Override
        public ScreenComponent build() {
            // A new view-model component per build(), over the shared singleton component and this
            // retained component.
            return new ScreenComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
        }
    }
}
