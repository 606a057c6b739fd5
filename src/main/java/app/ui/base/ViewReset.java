/*
 * Provides an empty reset hook for subclasses; as written, calling it does nothing.
 */
package app.ui.base;

public abstract class ViewReset {
    public void reset() {

    }
}
