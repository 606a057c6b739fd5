/*
 * Marks a six-parameter function type and declares no invoke itself.
 */
package functional;

import base.FunctionType;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends FunctionType<R> {
}
