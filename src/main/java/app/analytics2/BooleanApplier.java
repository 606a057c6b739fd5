/*
 * Defers a call to ConsentManager.applyEnabledState with the stored flag, which may be null, and
 * passes true as its second argument.
 */
package app.analytics2;

public final class BooleanApplier implements Runnable {

    public final ConsentManager owner;
    public final Boolean flag;

    public BooleanApplier(ConsentManager owner, Boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Boolean bool = flag;
        owner.applyEnabledState(bool, true);
    }
}
