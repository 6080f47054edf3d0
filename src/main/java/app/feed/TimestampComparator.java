/*
 * Orders NostrEvents for ProfileViewModel by a per-event time. That time is the value stored in
 * repliesById under the event's id when there is one, and otherwise the event's created_at. Every
 * classId branch runs the same comparison, so the id chosen at construction does not change the
 * order.
 */
package app.feed;

import app.nostr.ComparatorUtils;
import app.nostr2.NostrEvent;
import java.util.Comparator;
import java.util.LinkedHashMap;

public final class TimestampComparator implements Comparator {
    public final int classId;
    public final ProfileViewModel this$0;

    public TimestampComparator(ProfileViewModel profileViewModel, int i) {
        this.classId = i;
        this.this$0 = profileViewModel;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                NostrEvent nostrEvent = (NostrEvent) obj2;
                LinkedHashMap linkedHashMap = this.this$0.repliesById;
                // A missing id and an id mapped to null both fall back to created_at.
                Long l = (Long) linkedHashMap.get(nostrEvent.getId());
                long jLongValue = l != null ? l.longValue() : nostrEvent.getCreated_at();
                NostrEvent nostrEvent2 = (NostrEvent) obj;
                Long l2 = (Long) linkedHashMap.get(nostrEvent2.getId());
                // The operands are swapped: the second argument's time is compared with the
                // first's, which reverses the order ComparatorUtils.compare gives for (obj, obj2).
                // For example, if obj has no entry and created_at 100 and obj2 maps to 250, the
                // call is compare(250, 100).
                return ComparatorUtils.compare(jLongValue, l2 != null ? l2.longValue() : nostrEvent2.getCreated_at());
            case 1:
                NostrEvent nostrEvent3 = (NostrEvent) obj2;
                LinkedHashMap linkedHashMap2 = this.this$0.repliesById;
                Long l3 = (Long) linkedHashMap2.get(nostrEvent3.getId());
                long jLongValue2 = l3 != null ? l3.longValue() : nostrEvent3.getCreated_at();
                NostrEvent nostrEvent4 = (NostrEvent) obj;
                Long l4 = (Long) linkedHashMap2.get(nostrEvent4.getId());
                return ComparatorUtils.compare(jLongValue2, l4 != null ? l4.longValue() : nostrEvent4.getCreated_at());
            case 2:
                NostrEvent nostrEvent5 = (NostrEvent) obj2;
                LinkedHashMap linkedHashMap3 = this.this$0.repliesById;
                Long l5 = (Long) linkedHashMap3.get(nostrEvent5.getId());
                long jLongValue3 = l5 != null ? l5.longValue() : nostrEvent5.getCreated_at();
                NostrEvent nostrEvent6 = (NostrEvent) obj;
                Long l6 = (Long) linkedHashMap3.get(nostrEvent6.getId());
                return ComparatorUtils.compare(jLongValue3, l6 != null ? l6.longValue() : nostrEvent6.getCreated_at());
            case 3:
                NostrEvent nostrEvent7 = (NostrEvent) obj2;
                LinkedHashMap linkedHashMap4 = this.this$0.repliesById;
                Long l7 = (Long) linkedHashMap4.get(nostrEvent7.getId());
                long jLongValue4 = l7 != null ? l7.longValue() : nostrEvent7.getCreated_at();
                NostrEvent nostrEvent8 = (NostrEvent) obj;
                Long l8 = (Long) linkedHashMap4.get(nostrEvent8.getId());
                return ComparatorUtils.compare(jLongValue4, l8 != null ? l8.longValue() : nostrEvent8.getCreated_at());
            case 4:
                NostrEvent nostrEvent9 = (NostrEvent) obj2;
                LinkedHashMap linkedHashMap5 = this.this$0.repliesById;
                Long l9 = (Long) linkedHashMap5.get(nostrEvent9.getId());
                long jLongValue5 = l9 != null ? l9.longValue() : nostrEvent9.getCreated_at();
                NostrEvent nostrEvent10 = (NostrEvent) obj;
                Long l10 = (Long) linkedHashMap5.get(nostrEvent10.getId());
                return ComparatorUtils.compare(jLongValue5, l10 != null ? l10.longValue() : nostrEvent10.getCreated_at());
            // Ids other than 0 to 4 end here, with the same logic.
            default:
                NostrEvent nostrEvent11 = (NostrEvent) obj2;
                LinkedHashMap linkedHashMap6 = this.this$0.repliesById;
                Long l11 = (Long) linkedHashMap6.get(nostrEvent11.getId());
                long jLongValue6 = l11 != null ? l11.longValue() : nostrEvent11.getCreated_at();
                NostrEvent nostrEvent12 = (NostrEvent) obj;
                Long l12 = (Long) linkedHashMap6.get(nostrEvent12.getId());
                return ComparatorUtils.compare(jLongValue6, l12 != null ? l12.longValue() : nostrEvent12.getCreated_at());
        }
    }
}
