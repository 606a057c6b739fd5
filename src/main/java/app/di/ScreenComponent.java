package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component type (Hilt's ViewModelC): HiltViewModelFactory reads the view-model
 * map and the assisted map from it through HiltViewModelFactory.ViewModelFactoriesEntryPoint.
 */
public abstract class ScreenComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
