/*
 * Saved coroutine state for StartupCoordinator.processRelayEvent, keeping the event, id and relay
 * URL across a suspension.
 */
package app.feed;

import app.nostr2.NostrEvent;

public final class DAContinuation extends td.c_2 {
    public NostrEvent event;
    public String id;
    public String relayUrl;
    public int labelBits;
    public Object result;
    public final StartupCoordinator self;

    public DAContinuation(StartupCoordinator startupCoordinator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.self = startupCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits is set before calling back in, and null is passed for the
        // event argument, so the resumed call has to work from these saved fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.self.processRelayEvent(null, this);
    }
}
