/*
 * Resumes ChatService.connect: the result is stored, label's sign bit marks the resume, and
 * connect is re-entered for owner2 with six null arguments and this continuation.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public ChatService owner;
    public Object result;
    public int label;
    public final ChatService owner2;

    public ReconnectContinuation(ChatService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ChatService.connect(this.owner2, null, null, null, null, null, null, this);
    }
}
