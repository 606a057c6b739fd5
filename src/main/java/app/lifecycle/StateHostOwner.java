/*
 * Joins a lifecycle with access to its SavedStateHost, so one object can supply both.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface StateHostOwner extends LifecycleOwner {
    SavedStateHost getStateHost();
}
