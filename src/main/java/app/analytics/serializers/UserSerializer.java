/*
 * Turns a User into calls on the encoder under the User descriptor. Only dyid is passed, with
 * index 0, and sharedDevice is never sent. c() always throws.
 */
package app.analytics.serializers;

import app.weldevex.models.User;

public final class UserSerializer implements ia.c_2 {

    public static final UserSerializer INSTANCE = new UserSerializer();
    public static final ka.g_2 userDescriptor = ka.k_2.b("User", new ka.e_2[0], new UserDescriptorBuilder());

    @Override
    public final ka.e_2 a() {
        return userDescriptor;
    }

    @Override
    public final Object c(la.c_2 decoder) {
        throw new ia.l_2("This class can't be deserialize");
    }

    @Override
    public final void d(la.d_2 encoder, Object value) {
        User user = (User) value;
        O9.p_2.f(user, "value");
        ka.g_2 descriptor = userDescriptor;
        la.b_2 compositeEncoder = encoder.b(descriptor);
        String dyid = user.dyid;
        // A null dyid is sent as an empty string, so the output cannot tell a missing id from an
        // empty one.
        if (dyid == null) {
            dyid = "";
        }
        compositeEncoder.v(descriptor, 0, dyid);
        compositeEncoder.c(descriptor);
    }
}
