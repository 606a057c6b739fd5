/*
 * Returns from d the result of H.w_2.a on the currency type name and all CurrencyType constants.
 */
package app.event.models;

import M3.CurrencyType;

/**
 * Submission event, currency supplier
 */
public final class SubmissionCurrencySupplier implements N9.a_2 {

    @Override
    public final Object d() {
        return H.w_2.a("com.weldevex.sdk.wrapper.core.enums.CurrencyType", CurrencyType.values());
    }
}
