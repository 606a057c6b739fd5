package choose.payload;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.EnumsKt;

import app.event.models.SecondaryIdentifier;

import kotlinx.serialization.internal.StringSerializer;

// Lazily creates one of the serializers the payload models need; classId selects which.
public final class PageTypeSupplier implements Function0 {
    public final int classId;

    public PageTypeSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 or 1, negatives included, yields a ArrayListSerializer over the
        // SecondaryIdentifier serializer. Only 1 gives PageType.
        switch (this.classId) {
            case 0:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 1:
                return EnumsKt.createSimpleEnumSerializer("com.weldevex.sdk.wrapper.core.enums.PageType", enums.PageType.values());
            default:
                return new ArrayListSerializer<>(SecondaryIdentifier.SecondaryIdentifierSerializer.INSTANCE);
        }
    }
}
