/*
 * Resolves the owner for the detail view model by invoking the producer and casting its result.
 * The fragment wraps it in an unsynchronized Lazy shared by the store, extras and factory
 * providers.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class VodDetailFragment$g extends Lambda implements Function0 {
    public final VodDetailFragment$f ownerProducer;

    public VodDetailFragment$g(VodDetailFragment$f ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
