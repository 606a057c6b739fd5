/*
 * Marks a four-parameter function type and declares no invoke itself.
 */
package functional;

import base.FunctionType;

public interface Function4<P1, P2, P3, P4, R> extends FunctionType<R> {
}
