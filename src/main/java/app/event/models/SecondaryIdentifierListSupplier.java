/*
 * Returns, on each invoke, a new ArrayListSerializer of SecondaryIdentifier elements; SignupEvent
 * wraps this supplier in a lazy for its secondaryIdentifiers slot.
 */
package app.event.models;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/*
 * SignUp event, list of secondary identifiers supplier
 */
public final class SecondaryIdentifierListSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return new ArrayListSerializer<>(SecondaryIdentifier.SecondaryIdentifierSerializer.INSTANCE);
    }
}
