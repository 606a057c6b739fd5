package transitions;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener that keeps the bar's current mode (expanded, collapsed, or Default in
 * between) and its last offset. Subclasses start at Default and -1.
 */
public abstract class BaseTransition implements AppBarLayout.OnOffsetChangedListener {
    public Mode mode;
    public int position;

    public abstract static class Mode {
        public static final class Default extends Mode {
            public static final Default INSTANCE = new Default();
        }

        public static final class Expanded extends Mode {
            public static final Expanded INSTANCE = new Expanded();
        }

        public static final class Collapsed extends Mode {
            public static final Collapsed INSTANCE = new Collapsed();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        this.position = offset;
        if (offset == 0) {
            this.mode = Mode.Expanded.INSTANCE;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            this.mode = Mode.Collapsed.INSTANCE;
        } else {
            this.mode = Mode.Default.INSTANCE;
        }
    }
}
