/*
 * Function type that takes no arguments and whose invoke returns R.
 */
package functional;

import base.FunctionType;

public interface Function0<R> extends FunctionType<R> {
    R invoke();
}
