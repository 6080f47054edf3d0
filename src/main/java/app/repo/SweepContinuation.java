/*
 * Continuation for NotePublisher.publish. Its fields keep the recipients, media, content, tags,
 * reply target, mentions, relays, keys, signer, scope and event of that call across suspensions.
 */
package app.repo;

public final class SweepContinuation extends td.c_2 {
    public Object result;
    public int state;
    public final NotePublisher owner;
    public Object recipients;
    public Object media;
    public Object content;
    public Object tags;
    public Object replyTo;
    public Object mentions;
    public Object relays;
    public Object keys;
    public Object signer;
    public Object scope;
    public Object event;

    public SweepContinuation(NotePublisher notePublisher, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = notePublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters publish with eight null arguments, an int zero and this object. The return
        // value, including COROUTINE_SUSPENDED, is passed straight back.
        return this.owner.publish(null, null, null, null, null, null, null, null, 0, this);
    }
}
