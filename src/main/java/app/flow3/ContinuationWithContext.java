/*
 * Lets a continuation be resumed through its delegate while reporting a separately supplied
 * context. It exposes the delegate as the caller frame when the delegate is one.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.coroutines2.CallerFrame;

/** Wrapper that delegates resumption but provides a different context. */
public final class ContinuationWithContext implements Continuation, CallerFrame {

    public final CoroutineContext context;

    public final Continuation delegate;

    public ContinuationWithContext(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Reports the delegate itself as the caller rather than this wrapper, or null when the
        // delegate is not a CallerFrame.
        Object frame = delegate;
        if (frame instanceof CallerFrame) {
            return (CallerFrame) frame;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
