/*
 * Encodes any of the listed PredefinedProperties classes by testing its runtime class and passing
 * the object, together with that class's companion serializer, to encoder.d. The output therefore
 * follows the concrete class rather than this serializer's own descriptor. That descriptor is
 * built once in the static initializer under the name PredefinedProperties with a single dyType
 * entry, and a() returns it. c() always throws ia.l_2, so this serializer only supports writing.
 */
package app.analytics.serializers;

import A9.A_2;

import app.event.models.AddToCartEventProperties;
import app.event.models.AddToWishListEventProperties;
import app.event.models.AffinityEventProperties;
import app.event.models.ApplicationEventProperties;
import app.event.models.ChangeAttributesProperties;
import app.event.models.FilterItemsEventProperties;
import app.event.models.IdentifyUserProperties;
import app.event.models.KeywordSearchProperties;
import app.event.models.LoginProperties;
import app.event.models.MessageOptInProperties;
import app.event.models.MessageOptOutProperties;
import app.event.models.NewsletterSubscriptionProperties;
import app.event.models.PredefinedProperties;
import app.event.models.PromoCodeEnterEventProperties;
import app.event.models.PurchaseEventProperties;
import app.event.models.RemoveFromCartEvent;
import app.event.models.SignupEvent;
import app.event.models.SortItemEvent;
import app.event.models.SubmissionEvent;
import app.event.models.SyncCartEventProperties;
import app.event.models.VideoWatchEventProperties;

import java.lang.reflect.InvocationTargetException;

import ma.n0_2;

public final class PredefinedPropertiesSerializer implements ia.c_2 {

    public static final PredefinedPropertiesSerializer INSTANCE = new PredefinedPropertiesSerializer();
    public static final ka.g_2 predefinedPropertiesDescriptor;

    static {
        ka.e_2[] typeParameters = new ka.e_2[0];
        // The serial name is checked before the builder is created. If W9.s_2.y returns true, the
        // IllegalArgumentException escapes the static initializer, and the first use of this class
        // fails with ExceptionInInitializerError.
        if (W9.s_2.y("PredefinedProperties")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        ka.a_2 builder = new ka.a_2("PredefinedProperties");
        n0_2 stringSerializer = n0_2.a;
        builder.a("dyType", n0_2.b, false);
        A_2 unit = A_2.a;
        // The size of builder.c is read once, here, after the dyType call. The int passed on is a
        // snapshot, so later changes to builder.c would not change it.
        predefinedPropertiesDescriptor = new ka.g_2("PredefinedProperties", ka.m_2.a_2.a, builder.c.size(), B9.k_2.y(typeParameters), builder);
    }

    @Override
    public final ka.e_2 a() {
        return predefinedPropertiesDescriptor;
    }

    @Override
    public final Object c(la.c_2 decoder) {
        // Always throws, whatever the decoder holds.
        throw new ia.l_2("This class can't be deserialize");
    }

    @Override
    public final void d(la.d_2 encoder, Object obj) throws IllegalAccessException, InvocationTargetException {
        // The cast runs before any instanceof test, so a value that is not PredefinedProperties
        // fails with ClassCastException instead of falling through the chain.
        O9.p_2.f((PredefinedProperties) obj, "value");
        // The first matching instanceof wins. If one listed class ever extends another, the
        // earlier branch decides which serializer gets the object, so reordering the chain can
        // change the output.
        if (obj instanceof AddToCartEventProperties) {
            encoder.d((ia.m_2) AddToCartEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof RemoveFromCartEvent) {
            encoder.d((ia.m_2) RemoveFromCartEvent.Companion.serializer(), obj);
        } else if (obj instanceof SyncCartEventProperties) {
            encoder.d((ia.m_2) SyncCartEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof ApplicationEventProperties) {
            encoder.d((ia.m_2) ApplicationEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof LoginProperties) {
            encoder.d((ia.m_2) LoginProperties.Companion.serializer(), obj);
        } else if (obj instanceof SignupEvent) {
            encoder.d((ia.m_2) SignupEvent.Companion.serializer(), obj);
        } else if (obj instanceof IdentifyUserProperties) {
            encoder.d((ia.m_2) IdentifyUserProperties.Companion.serializer(), obj);
        } else if (obj instanceof SubmissionEvent) {
            encoder.d((ia.m_2) SubmissionEvent.Companion.serializer(), obj);
        } else if (obj instanceof PurchaseEventProperties) {
            encoder.d((ia.m_2) PurchaseEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof AddToWishListEventProperties) {
            encoder.d((ia.m_2) AddToWishListEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof FilterItemsEventProperties) {
            encoder.d((ia.m_2) FilterItemsEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof ChangeAttributesProperties) {
            encoder.d((ia.m_2) ChangeAttributesProperties.Companion.serializer(), obj);
        } else if (obj instanceof NewsletterSubscriptionProperties) {
            encoder.d((ia.m_2) NewsletterSubscriptionProperties.Companion.serializer(), obj);
        } else if (obj instanceof MessageOptInProperties) {
            encoder.d((ia.m_2) MessageOptInProperties.Companion.serializer(), obj);
        } else if (obj instanceof MessageOptOutProperties) {
            encoder.d((ia.m_2) MessageOptOutProperties.Companion.serializer(), obj);
        } else if (obj instanceof KeywordSearchProperties) {
            encoder.d((ia.m_2) KeywordSearchProperties.Companion.serializer(), obj);
        } else if (obj instanceof VideoWatchEventProperties) {
            encoder.d((ia.m_2) VideoWatchEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof SortItemEvent) {
            encoder.d((ia.m_2) SortItemEvent.Companion.serializer(), obj);
        } else if (obj instanceof PromoCodeEnterEventProperties) {
            encoder.d((ia.m_2) PromoCodeEnterEventProperties.Companion.serializer(), obj);
        } else if (obj instanceof AffinityEventProperties) {
            // This is the last test and there is no final else. An object matching none of the
            // tests reaches the end with no call on encoder and no exception, so nothing is passed
            // on for it.
            encoder.d((ia.m_2) AffinityEventProperties.Companion.serializer(), obj);
        }
    }
}
