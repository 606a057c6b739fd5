/*
 * Marks a seven-parameter function type and declares no invoke itself.
 */
package functional;

import base.FunctionType;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends FunctionType<R> {
}
