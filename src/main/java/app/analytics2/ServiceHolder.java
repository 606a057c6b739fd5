/*
 * Wraps an Android Service and gets the measurement logger by initializing MeasurementService with
 * that service and two null arguments. The logger is checked as initialized before it is returned.
 */
package app.analytics2;

import android.app.Service;

public final class ServiceHolder {

    public final Service service;

    public ServiceHolder(Service service) {
        this.service = service;
    }

    public final AppLogger getAppMeasurement() {
        MeasurementService internal = MeasurementService.initialize(service, null, null);
        AppLogger instance = internal.logger;
        MeasurementService.checkInitialized(instance);
        return instance;
    }
}
