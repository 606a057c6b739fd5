/*
 * Supplies the element list for the Choice descriptor. Given the ClassSerialDescriptorBuilder, it
 * registers six elements in the order id, name, type, variations, groups, decisionId and returns
 * Unit. That order fixes each element's index, which ChoiceSerializer turns back into a name with
 * getElementName.
 */
package app.analytics.serializers;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ArrayListClassDesc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import choose.response.Variation;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChoiceDescriptorBuilder implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) object;
        Intrinsics.checkNotNullParameter((Object) builder, (String) "$this$buildClassSerialDescriptor");
        // Each element gets no annotations and isOptional false.
        builder.element((String) "id", (SerialDescriptor) IntSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), (boolean) false);
        // One String descriptor serves name, type and decisionId, and is also the item descriptor
        // of groups.
        SerialDescriptor stringDescriptor = StringSerializer.INSTANCE.getDescriptor();
        builder.element((String) "name", (SerialDescriptor) stringDescriptor, CollectionsKt.emptyList(), (boolean) false);
        builder.element((String) "type", (SerialDescriptor) stringDescriptor, CollectionsKt.emptyList(), (boolean) false);
        // variations is declared with the base Variation descriptor, even though ChoiceSerializer
        // reads the field as a JsonElement and picks the subtype afterwards.
        builder.element(
                (String) "variations", (SerialDescriptor) new ArrayListClassDesc(Variation.Companion.serializer().getDescriptor()), CollectionsKt.emptyList(), (boolean) false);
        builder.element((String) "groups", (SerialDescriptor) new ArrayListClassDesc(stringDescriptor), CollectionsKt.emptyList(), (boolean) false);
        builder.element((String) "decisionId", (SerialDescriptor) stringDescriptor, CollectionsKt.emptyList(), (boolean) false);
        return Unit.INSTANCE;
    }
}
