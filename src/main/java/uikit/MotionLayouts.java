package uikit;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.jvm.functions.Function1;

/**
 * MotionLayout helpers of the player screens.
 */
public final class MotionLayouts {
    private MotionLayouts() {
    }

    /**
     * Calls onExpanded with true when a transition completes at the end state (the about panel
     * open) and with false when it completes anywhere else.
     */
    public static void setTransitionListener(MotionLayout motionLayout, Function1<? super Boolean, ?> onExpanded) {
        motionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
            }

            @Override
            public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout layout, int currentId) {
                onExpanded.invoke(currentId == layout.getEndState());
            }

            @Override
            public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
            }
        });
    }
}
