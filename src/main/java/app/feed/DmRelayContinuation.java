/*
 * Keeps the suspended state of AppController.ensureDmRelays, with an AppController held across
 * suspension. On resumption the result is stored, label is flagged, and ensureDmRelays is called
 * again with null and this continuation.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DmRelayContinuation extends ContinuationImpl {
    public AppController L$0;
    public Object result;
    public int label;
    public final AppController this$0;

    public DmRelayContinuation(AppController appController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureDmRelays(null, this);
    }
}
