package app.media.datasource;

import kotlin.jvm.internal.Intrinsics;

import S7.L_2;
import S7.w_2;

import a5.m0_2;
import a5.q0_2;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tries handlers in turn and uses the first whose canHandle accepts the uri's last path segment.
 * The no-argument constructor uses an insertion-ordered set, so handlers are tried in the order
 * they were added.
 */
public final class MediaUriRouter implements i8.a_2 {
    // Either the set of handlers or the analytics connector, depending on the constructor used.
    public final Object dataSources;
    
    public MediaUriRouter() {
        dataSources = new LinkedHashSet<>();
    }

    public MediaUriRouter(Object object) {
        dataSources = object;
    }

    /**
     * Requires dataSources to be a Set of handlers, otherwise the cast throws.
     */
    public Object resolve(Uri uri, G9.c_2 continuation) {
        for (MediaUriHandler handler : (Set<MediaUriHandler>) MediaUriRouter.this.dataSources) {
            if (handler.canHandle(uri.getLastPathSegment())) {
                return handler.resolve(uri, continuation);
            }
        }
        // no handler matched: build a plain media item for the uri
        m0_2 defMetadata = m0_2.w;
        m0_2.b_2.a_2 clipConBuilder = new m0_2.b_2.a_2();
        m0_2.d_2.a_2 drmConBuilder = new m0_2.d_2.a_2();
        List sk = Collections.EMPTY_LIST;
        L_2 m8 = L_2.t;
        m0_2.g_2 lmt = m0_2.g_2.r;
        m0_2.f_2 localConfiguration = null;
        X5.a_2.d(drmConBuilder.b == null || drmConBuilder.a != null);
        if (uri != null) {
            localConfiguration = new m0_2.f_2(uri, null, drmConBuilder.a != null ? new m0_2.d_2(drmConBuilder) : null, null, sk, null, m8, null);
        }
        q0_2 md = q0_2.X;
        return new m0_2("", new m0_2.c_2(clipConBuilder), localConfiguration, new m0_2.e_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), md, lmt);
    }

    /**
     * Requires dataSources to be an a8.a_2, otherwise the cast throws ClassCastException.
     */
    @Override
    public void b(Bundle bundle) {
        ((a8.a_2) dataSources).c("clx", "_ae", bundle);
    }

    /**
     * Rejects a null argument here rather than failing at first use.
     */
    public MediaUriRouter(w_2 dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }
}
