/*
 * Orders notes, drafts, activity items, streams, groups, relay connections and wallet transactions
 * by one time, count, size or position key each, passing the two keys to de_2.a.
 */
package app.feed;

import app.nostr2.ActivityItem;
import app.nostr2.DraftPreview;
import app.nostr2.Info;
import app.nostr2.NostrEvent;
import app.relay.HeaderInfo;
import app.repo.LiveStream;
import app.repo.WalletTransaction;
import app.nostr.de_2;
import java.util.Comparator;

/**
 * Comparator whose key is chosen by variant. Callers pick a case by its number, and ListCollector
 * relies on 8 for Info.timestamp, so renumbering changes callers' ordering.
 */
public final class SortComparator implements Comparator {
    /**
     * Fixed for the comparator's life; any number outside 0 to 19 takes the default case.
     */
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    /**
     * Cases 0, 10, 13 and 14 pass obj's key first, and every other case passes obj2's first, so
     * the two groups get their arguments swapped. Casting to the wrong type throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return de_2.a(((NostrEvent) obj).getCreated_at(), ((NostrEvent) obj2).getCreated_at());
            case 1:
                return de_2.a(((DraftPreview) obj2).updatedAt, ((DraftPreview) obj).updatedAt);
            case 2:
                return de_2.a(((ActivityItem) obj2).timestamp, ((ActivityItem) obj).timestamp);
            // Cases 3, 6, 15 to 18 and default compute the same thing; 13 and 14 match case 0, and
            // 7 matches 8.
            case 3:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
            case 4:
                return de_2.a(((LiveStream) obj2).getChatters().size(), ((LiveStream) obj).getChatters().size());
            case 5:
                return de_2.a(((DiscoveredGroup) obj2).getMembers().size(), ((DiscoveredGroup) obj).getMembers().size());
            case 6:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
            case 7:
                return de_2.a(((Info) obj2).getTimestamp(), ((Info) obj).getTimestamp());
            case 8:
                return de_2.a(((Info) obj2).getTimestamp(), ((Info) obj).getTimestamp());
            case 9:
                // Relay weight is compared with obj2 first, position in case 10 with obj first.
                return de_2.a(((RelayConnection) obj2).weight, ((RelayConnection) obj).weight);
            case 10:
                return de_2.a(((RelayConnection) obj).position, ((RelayConnection) obj2).position);
            // A connection without a header counts as 0, e.g. a headerless obj2 against an obj
            // whose header count is 3 gives de_2.a(0, 3).
            case 11:
                {
                    HeaderInfo header = ((RelayConnection) obj2).header;
                    Integer count = header != null ? header.count : 0;
                    HeaderInfo otherHeader = ((RelayConnection) obj).header;
                    return de_2.a(count, otherHeader != null ? otherHeader.count : 0);
                }
            case 12:
                {
                    // Same as case 11, with the header size as a long and a missing header
                    // counting as 0L.
                    HeaderInfo header = ((RelayConnection) obj2).header;
                    Long size = header != null ? header.size : 0L;
                    HeaderInfo otherHeader = ((RelayConnection) obj).header;
                    return de_2.a(size, otherHeader != null ? otherHeader.size : 0L);
                }
            case 13:
                return de_2.a(((NostrEvent) obj).getCreated_at(), ((NostrEvent) obj2).getCreated_at());
            case 14:
                return de_2.a(((NostrEvent) obj).getCreated_at(), ((NostrEvent) obj2).getCreated_at());
            case 15:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
            case 16:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
            case 17:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
            case 18:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
            case 19:
                {
                    // Settled time if present, otherwise creation time
                    WalletTransaction transaction = (WalletTransaction) obj2;
                    // E.g. an unsettled transaction created at 100 is keyed 100, and one with
                    // settledAt 150 is keyed 150 whatever its createdAt.
                    Long settledAt = transaction.getSettledAt();
                    Long time = settledAt == null ? Long.valueOf(transaction.getCreatedAt()) : settledAt;
                    WalletTransaction otherTransaction = (WalletTransaction) obj;
                    Long otherSettledAt = otherTransaction.getSettledAt();
                    return de_2.a(time, otherSettledAt == null ? Long.valueOf(otherTransaction.getCreatedAt()) : otherSettledAt);
                }
            default:
                return de_2.a(((NostrEvent) obj2).getCreated_at(), ((NostrEvent) obj).getCreated_at());
        }
    }
}
