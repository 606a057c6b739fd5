/*
 * Function type that takes P1 and P2 arguments and returns R.
 */
package functional;

import base.FunctionType;

public interface Function2<P1, P2, R> extends FunctionType<R> {
    R invoke(P1 p1, P2 p2);
}
