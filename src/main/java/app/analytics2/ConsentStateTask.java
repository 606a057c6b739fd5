/*
 * Applies a new default data-collection setting to the measurement service. It logs when the
 * setting matches the previous default, or when the enabled status disagrees with it. It then asks
 * ConsentManager to refresh its enabled state.
 */
package app.analytics2;

public final class ConsentStateTask implements Runnable {
    public final ConsentManager owner;
    public final boolean state;

    public ConsentStateTask(ConsentManager owner, boolean state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        AppLogger logger;
        boolean wasEnabled = owner.service.isEnabled();
        MeasurementService service = owner.service;
        // A null previous default counts as false in the comparison below.
        boolean wasTrue = service.defaultDataCollection != null && service.defaultDataCollection.booleanValue();
        boolean state = this.state;
        owner.service.defaultDataCollection = Boolean.valueOf(this.state);
        if (wasTrue == state) {
            logger = owner.service.logger;
            MeasurementService.checkInitialized(logger);
            logger.debug.log(state, "Default data collection state already set to");
        }
        // If isEnabled() changed, the warning is logged only when the new status differs from the
        // new default. If it did not change, the warning is always logged.
        if (owner.service.isEnabled() != wasEnabled) {
            boolean nowEnabled = owner.service.isEnabled();
            if (nowEnabled != (service.defaultDataCollection != null && service.defaultDataCollection.booleanValue())) {
                logger = owner.service.logger;
                MeasurementService.checkInitialized(logger);
                logger.warning.log(state, "Default data collection is different than actual status", wasEnabled);
            }
        } else {
            logger = owner.service.logger;
            MeasurementService.checkInitialized(logger);
            logger.warning.log(state, "Default data collection is different than actual status", wasEnabled);
        }
        owner.updateEnabledState();
    }
}
