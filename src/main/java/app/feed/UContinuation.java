/*
 * Keeps the suspended state of GroupDiscoverViewModel.loadGroups, including a CompletableJob held
 * across suspension. Resuming stores the result, flags label as a resumption and calls loadGroups
 * again with null as the first and third arguments and this object as the second.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UContinuation extends ContinuationImpl {
    public kotlinx.coroutines.CompletableJob L$0;
    public Object result;
    public int label;
    public final GroupDiscoverViewModel this$0;

    public UContinuation(GroupDiscoverViewModel groupDiscoverViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = groupDiscoverViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGroups(null, this, null);
    }
}
