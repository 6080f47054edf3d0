/*
 * Guards a delegate continuation so it is resumed at most once, and so a result that arrives
 * before the caller suspends is handed back directly. The result field moves by compare-and-set
 * from UNDECIDED to one of two states. It becomes the value passed to resumeWith, or
 * COROUTINE_SUSPENDED when getOrThrowResult runs first. In the second case a later resumeWith
 * moves it to RESUMED and forwards the value to the delegate.
 */
package app.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.coroutines2.CallerFrame;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.Result.Failure;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation wrapper for coroutine suspension.
 * State machine: UNDECIDED -> COROUTINE_SUSPENDED -> RESUMED, or UNDECIDED -> result (resumed before suspend).
 */
public final class SafeContinuation implements Continuation, CallerFrame {

    /**
     * Gives atomic compare-and-set on the volatile result field without a separate AtomicReference
     * object.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    private volatile Object result;

    public final Continuation delegate;

    public SafeContinuation(Continuation delegate) {
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    public SafeContinuation(Continuation delegate, CoroutineSingletons initialResult) {
        this.delegate = delegate;
        this.result = initialResult;
    }

    /**
     * Suspending side: an empty slot is claimed as suspended and COROUTINE_SUSPENDED is returned.
     * A value that already arrived is returned as it is, and a Failure has its exception thrown
     * instead.
     */
    public final Object getOrThrowResult() {
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return suspended;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }

        // RESUMED means the delegate already has the value, so the caller still reports
        // suspension.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        }
        return result;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation c = delegate;
        return c instanceof CallerFrame ? (CallerFrame) c : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
            // stored or delivered.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            // Only the thread that moves COROUTINE_SUSPENDED to RESUMED forwards the result, so
            // the delegate is resumed once.
            if (RESULT_UPDATER.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                delegate.resumeWith(result);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
