package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * No-op continuation with an empty context; resuming it does nothing.
 */
public final class EmptyContinuation implements Continuation {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {}
}
