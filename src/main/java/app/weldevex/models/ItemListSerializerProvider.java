/*
 * Builds a new list serializer of CartItem elements each time it is invoked, for use as a lazy
 * initializer.
 */
package app.weldevex.models;

import generated.ListModelSerializer;

import kotlin.jvm.functions.Function0;

import choose.payload.CartItem;

final public class ItemListSerializerProvider implements Function0 {
	@Override
	public Object invoke() {
		return new ListModelSerializer<>(CartItem.Serializer.INSTANCE);
	}

}
