/*
 * Adds empty onStart and onStop hooks on top of ViewReset for subclasses to override.
 */
package app.ui.base;

public abstract class ViewBase extends ViewReset {
    public void onStart() {
    }
    public void onStop() {
    }
}
