/*
 * Type that the generated component is cast to, so onAttach can inject a SchedulesFragment.
 */
package app.schedule.dialog;

import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesFragment;

public interface FragmentInjector {
    void injectFragment(SchedulesFragment schedulesFragment);
}
