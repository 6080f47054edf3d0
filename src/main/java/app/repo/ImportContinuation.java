/*
 * Continuation for ReactionPublisher.publishReaction. Its fields keep the target, author, relays,
 * signer, tags, content, emoji, built event, creation time, relay iterator and attempt counter of
 * that call across suspensions, and invokeSuspend re-enters the call with itself.
 */
package app.repo;

import app.nostr2.NostrEvent;

import java.util.Iterator;

public final class ImportContinuation extends td.c_2 {
    public Object target;
    public Object author;
    public Object relays;
    public Object signer;
    public Object tags;
    public Object scope;
    public Object reaction;
    public String content;
    public String eventId;
    public String pubkey;
    public String relayUrl;
    public Iterator relayIterator;
    public String emoji;
    public NostrEvent event;
    public long createdAt;
    public int attempt;
    public Object result;
    public int state;
    public final ReactionPublisher owner;

    public ImportContinuation(ReactionPublisher reactionPublisher, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = reactionPublisher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters publishReaction with eight null arguments and this object. Its return,
        // including COROUTINE_SUSPENDED, goes straight back to the caller.
        return this.owner.publishReaction(null, null, null, null, null, null, null, null, this);
    }
}
