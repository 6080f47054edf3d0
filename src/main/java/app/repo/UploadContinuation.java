/*
 * Continuation for the static ConversationState.upload. Its mimeType, name, client, url and
 * request body fields keep that call's locals across suspensions.
 */
package app.repo;

import okhttp3.RequestBody;

public final class UploadContinuation extends td.c_2 {
    public String mimeType;
    public String name;
    public ConversationState client;
    public String url;
    public RequestBody body;
    public Object result;
    public int state;
    public final ConversationState owner;

    public UploadContinuation(ConversationState conversationState, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = conversationState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Calls the static form with owner first, six null arguments and this object. The return,
        // suspended or not, passes straight back.
        return ConversationState.upload(this.owner, null, null, null, null, null, null, this);
    }
}
