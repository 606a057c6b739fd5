/*
 * Function type that takes one P1 argument and returns R.
 */
package functional;

import base.FunctionType;

public interface Function1<P1, R> extends FunctionType<R> {
    R invoke(P1 p1);
}
