/*
 * Saved coroutine state for ChatSession.fetchHistory, holding a job, an id and a session across a
 * suspension.
 */
package app.feed;

public final class E2Continuation extends td.c_2 {
    public String id;
    public int labelBits;
    public kotlinx.coroutines.Job relay;
    public Object result;
    public ChatSession owner;
    public final ChatSession self;

    public E2Continuation(ChatSession chatSession, td.c_2 continuation) {
        super(continuation);
        this.self = chatSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit of labelBits set, fetchHistory is re-entered with null and 0 for its
        // inputs, so on resume it has to draw on these fields.
        this.labelBits |= Integer.MIN_VALUE;
        return ChatSession.fetchHistory(this.self, null, 0L, this);
    }
}
