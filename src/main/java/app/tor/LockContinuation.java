/*
 * Suspension frame for LockExtensionsKt.withLock that keeps the lock and state between
 * resumptions. invokeSuspend stores the result, sets the sign bit of state, then re-enters
 * withLock with this frame.
 */
package app.tor;

import app.base.LockExtensionsKt;

import java.util.concurrent.locks.ReentrantLock;

public final class LockContinuation extends td.c_2 {
    public ReentrantLock lock;
    public int state;

    public LockContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LockExtensionsKt.withLock(null, null, this);
    }

    public Object result;
}
