/*
 * Kotlin lambda class with two behaviours chosen by kind. The no-argument constructor gives a
 * callback that checks a String is non-null and ignores it. The ContextualSerializer constructor
 * gives a builder block for buildSerialDescriptor that sets the descriptor's annotations to the
 * empty list. The serializer argument is not stored.
 */
package app.web;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SerialDescriptorLambda implements Function1 {
    // 0: ignores a string argument; 1: fills a serial descriptor builder
    public final int kind;

    public SerialDescriptorLambda(ContextualSerializer b) {
        kind = 1;
    }

    public SerialDescriptorLambda() {
        kind = 0;
    }

    @Override public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) object, "it");
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch; the constructors set only 0 or 1.
            default:
                ClassSerialDescriptorBuilder b = (ClassSerialDescriptorBuilder) object;
                Intrinsics.checkNotNullParameter(b, "$this$buildSerialDescriptor");
                // The String descriptor only feeds the null test below; no element is added to the
                // builder.
                SerialDescriptor serializer = StringSerializer.INSTANCE.getDescriptor();
                EmptyList empty = EmptyList.INSTANCE;
                EmptyList l;
                // Either branch leaves the annotations set to the empty list, whatever the String descriptor holds.
                if (serializer != null) {
                    l = empty;
                } else {
                    l = null;
                }
                b.setAnnotations(l != null ? l : empty);
                return Unit.INSTANCE;
        }
    }
}
