/*
 * Function type that takes three arguments, P1 to P3, and returns R.
 */
package functional;

import base.FunctionType;

public interface Function3<P1, P2, P3, R> extends FunctionType<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
