/*
 * Keeps the suspended state of TorStateOwner.handle, including the saved handler, so handle can
 * pick up where it left off on resume.
 */
package app.ui.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TorStateContinuation extends ContinuationImpl {
    public int label;
    public final TorStateOwner owner;
    public TorEventHandler state;
    public Object used;

    public TorStateContinuation(TorStateOwner torStateOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = torStateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value it resumed with is stored in used. The top bit of label then marks the next
        // handle call as a resumption, and that call ignores its null arguments.
        this.used = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
