/*
 * Fills the element list for the RecsData descriptor that RecsDataSerializer builds: a nullable
 * JSON element named custom, then a list of RecsSlot named slots.
 */
package app.analytics.serializers;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElement;

import kotlin.Unit;

import choose.response.RecsSlot;

public final class RecsDataDescriptorBuilder implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        // custom is added first, so it gets index 0 and slots gets index 1. Both are registered
        // with no annotations and marked not optional.
        builder.element("custom", BuiltinSerializersKt.getNullable(JsonElement.Companion.serializer()).getDescriptor(), CollectionsKt.emptyList(), false);
        SerializationStrategy<RecsSlot> serializer = RecsSlot.Companion.serializer();
        Intrinsics.checkNotNullParameter(serializer, "element");
        // The list descriptor wraps RecsSlot's own descriptor, so changes to RecsSlot's fields
        // appear in this descriptor's slots element.
        SerialDescriptor elementDescriptor = serializer.getDescriptor();
        Intrinsics.checkNotNullParameter(elementDescriptor, "elementDesc");
        builder.element("slots", new ArrayListClassDesc(elementDescriptor), CollectionsKt.emptyList(), false);
        return Unit.INSTANCE;
    }
}
