package extensions;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/**
 * The "show more / show less" label of an expandable section.
 */
public final class ExpandToggle {
    private ExpandToggle() {
    }

    /**
     * Shows moreRes while collapsed (showMore true) and lessRes otherwise, then runs afterUpdate
     * (the caller's arrow icon).
     */
    public static void update(TextView toggle, boolean showMore, int moreRes, int lessRes, Function0<?> afterUpdate) {
        toggle.setText(showMore ? moreRes : lessRes);
        afterUpdate.invoke();
    }
}
