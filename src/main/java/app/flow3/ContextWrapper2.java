/*
 * Forwards every context operation to the wrapped delegate while carrying a Throwable alongside.
 * None of the four methods reads cause, so the wrapper behaves like its delegate for lookup,
 * folding and combining.
 */
package app.flow3;

import app.context.CoroutineContext;
import app.context.CoroutineContextElement;
import app.context.CoroutineKey;

import kotlin.jvm.functions.Function2;

/** Context that delegates to another context and carries a Throwable. */
public final class ContextWrapper2 implements CoroutineContext {

    public final Throwable cause;

    public final CoroutineContext delegate;

    public ContextWrapper2(Throwable cause, CoroutineContext delegate) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final CoroutineContext plus(CoroutineKey key) {
        // The delegate's result is returned as it is, not wrapped again with cause.
        return delegate.plus(key);
    }

    @Override
    public final Object fold(Object initial, Function2 function) {
        return delegate.fold(initial, function);
    }

    @Override
    public final CoroutineContextElement get(CoroutineKey key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext key) {
        return delegate.minusKey(key);
    }
}
