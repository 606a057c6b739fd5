/*
 * Builds, on each call, a map serializer whose values use PageAttributesValueSerializer;
 * WeldeVexContext wraps it in a Lazy for its pageAttributes element.
 */
package app.weldevex.models;

import generated.MapModelSerializer;
import generated.StringModelSerializer;

import kotlin.jvm.functions.Function0;

import app.analytics.serializers.PageAttributesValueSerializer;

final public class StringMapSerializerProvider implements Function0 {
	@Override
	public Object invoke() {
		// the key serializer is read but not passed on
		StringModelSerializer keySerializer = StringModelSerializer.INSTANCE;
		return new MapModelSerializer<>(PageAttributesValueSerializer.INSTANCE);
	}

}
