package choose.payload;

import H.w_2;

import app.event.models.SecondaryIdentifier;

import ma.n0_2;

// Lazily creates one of the serializers the payload models need; classId selects which.
public final class PageTypeSupplier implements N9.a_2 {
    public final int classId;

    public PageTypeSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object d() {
        // Any classId other than 0 or 1, negatives included, yields a ma.d_2 over the
        // SecondaryIdentifier serializer. Only 1 gives PageType.
        switch (this.classId) {
            case 0:
                return new ma.d_2<>(n0_2.a);
            case 1:
                return w_2.a("com.weldevex.sdk.wrapper.core.enums.PageType", enums.PageType.values());
            default:
                return new ma.d_2<>(SecondaryIdentifier.SecondaryIdentifierSerializer.INSTANCE);
        }
    }
}
