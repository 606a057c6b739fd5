/*
 * Returns from d the result of H.w_2.a applied to the currency type name and every CurrencyType
 * constant.
 */
package app.event.models;

import M3.CurrencyType;

/**
 * Currency serializer supplier
 */
public final class CurrencySupplier implements N9.a_2 {

    @Override
    public final Object d() {
        return H.w_2.a("com.weldevex.sdk.wrapper.core.enums.CurrencyType", CurrencyType.values());
    }
}
