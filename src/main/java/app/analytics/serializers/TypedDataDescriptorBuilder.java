/*
 * Supplies the element list for a class descriptor built with buildClassSerialDescriptor: it
 * receives the ClassSerialDescriptorBuilder, registers the elements and returns Unit.
 */
package app.analytics.serializers;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonElement;

/**
 * Declares two elements in order: "type" as a string, then "data" with JsonElement's descriptor.
 */
public final class TypedDataDescriptorBuilder implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) object;
        Intrinsics.checkNotNullParameter((Object) builder, (String) "$this$buildClassSerialDescriptor");
        SerialDescriptor stringDescriptor = StringSerializer.INSTANCE.getDescriptor();
        builder.element("type", stringDescriptor, CollectionsKt.emptyList(), false);
        // Using JsonElement's descriptor lets any JSON value shape sit in data. Both elements are
        // required and carry no annotations, and their order gives type index 0 and data index 1.
        builder.element("data", JsonElement.Companion.serializer().getDescriptor(), CollectionsKt.emptyList(), false);
        return Unit.INSTANCE;
    }
}
