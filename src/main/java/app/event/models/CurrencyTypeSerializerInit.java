/*
 * d() hands the serial name and every CurrencyType constant to H.w_2.a, for
 * PurchaseEventProperties' currency slot.
 */
package app.event.models;

import enums.CurrencyType;

public final class CurrencyTypeSerializerInit implements N9.a_2 {

    @Override
    public final Object d() {
        return H.w_2.a("com.weldevex.sdk.wrapper.core.enums.CurrencyType", CurrencyType.values());
    }
}
