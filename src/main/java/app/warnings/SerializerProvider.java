/*
 * Initializer for CodeAndMessageWarnings.SERIALIZERS, wrapping the CodeWarning serializer in a new
 * ma.d_2 on each call.
 */
package app.warnings;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
      return new ma.d_2(
              CodeWarning.CodeWarningSerializer.INSTANCE
      );
    }
}
