package td;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Kotlin's BaseContinuationImpl, the base of the compiler's coroutine state machines: create
 * makes a fresh coroutine of the same code for a receiver and a completion.
 */
public abstract class a_2 extends BaseContinuationImpl {
    public a_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public abstract Continuation<Unit> create(Object value, Continuation<?> completion);
}
