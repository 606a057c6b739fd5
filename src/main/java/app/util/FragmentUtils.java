package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

/**
 * Click helper of the login screen's close image.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /**
     * Leaves the fragment's screen: navigates up in its navigation graph.
     */
    public static void handleClick(Fragment fragment) {
        FragmentKt.findNavController(fragment).navigateUp();
    }
}
