/*
 * Marks an eight-parameter function type and declares no invoke itself.
 */
package functional;

import base.FunctionType;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends FunctionType<R> {
}
