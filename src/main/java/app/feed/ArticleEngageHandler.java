/*
 * Feeds relay events from two subscriptions into the event repository, with the branch fixed per
 * instance by kind: 0 serves the "article-engage" subscription and any other value serves the
 * "thread-reactions" one. An event whose subscription id fails the check is dropped untouched.
 * Accepted event kinds are stored with addEvent. For kind 9735 the repository also resolves the
 * zap sender, and if it holds no profile for that key, the sink queues the key so the profile can
 * be fetched. Each call returns Unit whether or not anything was stored.
 */
package app.feed;

import app.nostr2.NostrEvent;
import app.relay.RelayEvent;
import app.repo.EventRepository2;
import app.repo.RelaySubscriptionManager;

public final class ArticleEngageHandler implements qe.h_2 {
    public final int kind;
    public final EventRepository2 owner;
    public final RelaySubscriptionManager sink;

    public ArticleEngageHandler(EventRepository2 eventRepository2, RelaySubscriptionManager relaySubscriptionManager, int i) {
        this.kind = i;
        this.owner = eventRepository2;
        this.sink = relaySubscriptionManager;
    }

    @Override
    public final Object e(Object obj, kotlin.coroutines.Continuation continuation) {
        // The two branches differ only in which event kinds they store: kind 0 keeps 6, 7 and
        // 9735, while the default branch also keeps 5 and 1018.
        switch (this.kind) {
            case 0:
                RelayEvent relayEvent = (RelayEvent) obj;
                NostrEvent nostrEvent = relayEvent.getEvent();
                if (je.w_2.u(relayEvent.getSubscriptionId(), "article-engage", false)) {
                    int i = nostrEvent.getKind();
                    EventRepository2 eventRepository2 = this.owner;
                    if (i == 6 || i == 7) {
                        eventRepository2.addEvent(nostrEvent);
                    } else if (i == 9735) {
                        eventRepository2.addEvent(nostrEvent);
                        // Only the first element of the resolved pair is read, and a null sender
                        // skips the profile check.
                        String str = (String) eventRepository2.resolveZapSender(nostrEvent).getFirst();
                        if (str != null && eventRepository2.getProfile(str) == null) {
                            this.sink.queuePubkey(str, nd.w_2.a);
                        }
                    }
                }
                return md.z_2.a;
            default:
                RelayEvent relayEvent2 = (RelayEvent) obj;
                NostrEvent nostrEvent2 = relayEvent2.getEvent();
                if (je.w_2.u(relayEvent2.getSubscriptionId(), "thread-reactions", false)) {
                    int i2 = nostrEvent2.getKind();
                    EventRepository2 eventRepository22 = this.owner;
                    if (i2 != 5 && i2 != 6 && i2 != 7 && i2 != 1018) {
                        if (i2 == 9735) {
                            eventRepository22.addEvent(nostrEvent2);
                            String str2 = (String) eventRepository22.resolveZapSender(nostrEvent2).getFirst();
                            if (str2 != null && eventRepository22.getProfile(str2) == null) {
                                this.sink.queuePubkey(str2, nd.w_2.a);
                            }
                        }
                    } else {
                        eventRepository22.addEvent(nostrEvent2);
                    }
                }
                return md.z_2.a;
        }
    }
}
