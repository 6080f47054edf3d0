/*
 * Saved coroutine state for DmClient.sendEncryptedMessage; its fields keep an iterator, an item
 * list, timestamps, events and a loop index alive across each suspension.
 */
package app.feed;

import java.util.Iterator;
import java.util.List;

import app.nostr2.NostrEvent;
import app.relay.RelayPool;
import app.repo.EncryptedUploadResult;

public final class EContinuation extends td.c_2 {
    public Iterator iterator;
    public List items;
    public long time1;
    public long time2;
    public NostrEvent event2;
    public String id;
    public String relayUrl;
    public EncryptedUploadResult event;
    public Object result;
    public Object arg;
    public Object current;
    public Object result2;
    public Object result3;
    public int labelBits;
    public int index;
    public RelayPool relay;
    public DmClient owner;
    public final DmClient self;

    public EContinuation(DmClient dmClient, td.c_2 continuation) {
        super(continuation);
        this.self = dmClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the sibling continuations, which store the resume value in result, this one
        // stores it in arg. The sign bit of labelBits is then set, and sendEncryptedMessage is
        // re-entered with null or 0 for every input.
        this.arg = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DmClient.sendEncryptedMessage(this.self, null, null, null, 0L, null, null, this);
    }
}
