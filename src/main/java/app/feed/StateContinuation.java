/*
 * Holds the URL and page index of StartupCoordinator2.startup across suspensions; invokeSuspend
 * keeps the resumed result in value, sets label's sign bit, and re-enters startup for owner2 with
 * this object.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public StartupCoordinator2 state;
    public String url;
    public int pageIndex;
    public Object value;
    public int label;
    public final StartupCoordinator2 owner2;

    public StateContinuation(StartupCoordinator2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return StartupCoordinator2.startup(this.owner2, this);
    }
}
