/*
 * Marks a five-parameter function type and declares no invoke itself.
 */
package functional;

import base.FunctionType;

public interface Function5<P1, P2, P3, P4, P5, R> extends FunctionType<R> {
}
