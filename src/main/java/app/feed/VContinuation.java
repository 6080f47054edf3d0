/*
 * Saved coroutine state for ChatSession.sendMessage, keeping an id, a job and the session across a
 * suspension.
 */
package app.feed;

public final class VContinuation extends td.c_2 {
    public String id;
    public kotlinx.coroutines.Job relay;
    public int labelBits;
    public Object result;
    public ChatSession owner;
    public final ChatSession self;

    public VContinuation(ChatSession chatSession, td.c_2 continuation) {
        super(continuation);
        this.self = chatSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit of labelBits set, sendMessage is re-entered with null, two zero longs
        // and zero, so it draws on the fields saved here.
        this.labelBits |= Integer.MIN_VALUE;
        return ChatSession.sendMessage(this.self, null, 0L, 0L, 0, this);
    }
}
