/*
 * Comparator whose key selects one of twenty-three orderings over different record types. Each
 * ordering passes a name, value, amount or timestamp from the two records to de_2.a. Keys 3, 4, 5,
 * 7, 8, 9, 10, 11, 13, 19 and 20 pass o2's field first. That flips the sense of those orderings
 * compared with the keys that pass o1's field first.
 */
package app.repo;

import app.nostr2.ActiveSubscription;
import app.nostr2.BookmarkSet;
import app.nostr2.DmConversation;
import app.nostr2.DmMessage;
import app.nostr2.EmojiSet;
import app.nostr2.EventTag;
import app.nostr2.Info;
import app.nostr2.Notification2;
import app.nostr2.NostrEvent;
import app.nostr2.RelaySet;
import app.nostr.de_2;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int key;

    public SortComparator(int i) { this.key = i; }

    /**
     * Both arguments are cast to the type the key expects. Comparing records of another type, or a
     * key used on the wrong list, throws ClassCastException.
     */
    public final int compare(Object o1, Object o2) {
        // Keys map to these fields: 0 is BookmarkSet name, 1 is EmojiSet name, 2 and 6 are
        // DmMessage createdAt, 3, 4, 5, 7 and 20 are Info createdAt, 8 is DmConversation
        // lastMessageAt, 9 and 11 are NostrEvent created_at, and 10 is a map entry's Pair first
        // value. Key 12 is Author name, 13 is GroupRoom lastMessageAt, 14 and 15 are EventTag
        // value, 16 is ActiveSubscription createdAt, 17 and 18 are LiveChatMessage createdAt, 19
        // is Notification2 createdAt, 21 is RelaySet name, and any other key is ZapPreset
        // amountSats.
        switch (this.key) {
            case 0:  return de_2.a(((BookmarkSet)o1).getName(), ((BookmarkSet)o2).getName());
            case 1:  return de_2.a(((EmojiSet)o1).name, ((EmojiSet)o2).name);
            case 2:  return de_2.a(((DmMessage)o1).getCreatedAt(), ((DmMessage)o2).getCreatedAt());
            case 3:  return de_2.a(((Info)o2).createdAt, ((Info)o1).createdAt);
            case 4:  return de_2.a(((Info)o2).createdAt, ((Info)o1).createdAt);
            case 5:  return de_2.a(((Info)o2).createdAt, ((Info)o1).createdAt);
            case 6:  return de_2.a(((DmMessage)o1).getCreatedAt(), ((DmMessage)o2).getCreatedAt());
            case 7:  return de_2.a(((Info)o2).createdAt, ((Info)o1).createdAt);
            case 8:  return de_2.a(((DmConversation)o2).getLastMessageAt(), ((DmConversation)o1).getLastMessageAt());
            case 9: {
                NostrEvent note1 = (NostrEvent)o1;
                NostrEvent note2 = (NostrEvent)o2;
                return de_2.a(note2.getCreated_at(), note1.getCreated_at());
            }
            // Each entry's value must be a kotlin.Pair whose first component is a Long. A null
            // entry value throws NullPointerException when its first component is read.
            case 10: return de_2.a((Long)((kotlin.Pair)((Map.Entry)o2).getValue()).a, (Long)((kotlin.Pair)((Map.Entry)o1).getValue()).a);
            case 11: return de_2.a(((NostrEvent)o2).getCreated_at(), ((NostrEvent)o1).getCreated_at());
            case 12: return de_2.a(((Author)o1).name, ((Author)o2).name);
            case 13: return de_2.a(((GroupRoom)o2).lastMessageAt, ((GroupRoom)o1).lastMessageAt);
            case 14: return de_2.a(((EventTag)o1).value, ((EventTag)o2).value);
            case 15: return de_2.a(((EventTag)o1).value, ((EventTag)o2).value);
            case 16: return de_2.a(((ActiveSubscription)o1).createdAt, ((ActiveSubscription)o2).createdAt);
            case 17: return de_2.a(((LiveChatMessage)o1).getCreatedAt(), ((LiveChatMessage)o2).getCreatedAt());
            case 18: return de_2.a(((LiveChatMessage)o1).getCreatedAt(), ((LiveChatMessage)o2).getCreatedAt());
            case 19: return de_2.a(((Notification2)o2).createdAt(), ((Notification2)o1).createdAt());
            case 20: return de_2.a(((Info)o2).createdAt, ((Info)o1).createdAt);
            case 21: return de_2.a(((RelaySet)o1).getName(), ((RelaySet)o2).getName());
            // Default covers every key outside 0 to 21, negative ones included.
            default: return de_2.a(((ZapPreset)o1).getAmountSats(), ((ZapPreset)o2).getAmountSats());
        }
    }
}
