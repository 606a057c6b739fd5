/*
 * Copies a deferred's outcome into a completer's future when it is invoked with the deferred's
 * completion cause. A CancellationException cancels the future, any other throwable fails it, and
 * a null cause reads the completed value and sets it. Every branch marks the completer as having
 * attempted a result. Only when the future's delegate accepts that outcome are the completer's
 * tag, future and cancellation future cleared.
 */
package app.coroutines;

import core.Unit;

import coroutines.Deferred;

import functional.Function1;

import futures.Completer;
import futures.CompleterFuture;

import O9.LambdaBase;

import java.util.concurrent.CancellationException;

public final class DeferredResumer extends LambdaBase implements Function1 {
    public final Completer<Object> cancellable;
    public final Deferred deferred;

    public DeferredResumer(Completer completer, Deferred deferred) {
        super(1);
        this.cancellable = completer;
        this.deferred = deferred;
    }

    // Passes the deferred's outcome (cancellation, failure or value) on to the completer's future
    @Override // functional.Function1
    public final Object invoke(Object obj) {
        // A null cause is the only case where getCompleted is read, because the deferred then
        // finished with a value.
        Throwable cause = (Throwable) obj;
        Completer<Object> completer = this.cancellable;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                // The flag is set before the null check on the future, so it turns true even when
                // no future is attached.
                completer.attemptedSetting = true;
                CompleterFuture<Object> future = completer.future;
                // If the delegate refuses the cancellation, the completer keeps all three
                // references.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            } else {
                completer.attemptedSetting = true;
                CompleterFuture<Object> future = completer.future;
                if (future != null && future.delegate.setException(cause)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            }
        } else {
            Object value = this.deferred.getCompleted();
            completer.attemptedSetting = true;
            CompleterFuture<Object> future = completer.future;
            if (future != null && future.delegate.set(value)) {
                completer.tag = null;
                completer.future = null;
                completer.cancellationFuture = null;
            }
        }
        // The callback has no result of its own, so it returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
