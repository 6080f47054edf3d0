/*
 * Comparator over counts held in a shared map. Kind 0 uses String arguments directly as keys, and
 * any other kind uses the getId of PollOption arguments. The count for the second argument is
 * fetched before the first, and both go to de_2.a in that order.
 */
package app.repo;

import app.nostr.de_2;
import app.nostr2.PollOption;

import java.util.Comparator;
import java.util.Map;

public final class ValueCountComparator implements Comparator {
    public final int kind;
    public final Map counts;

    /**
     * The map is kept by reference, so later changes to it alter the ordering. Values must be
     * Integer or null for the casts in compare to succeed.
     */
    public ValueCountComparator(Map map, int i) {
        this.kind = i;
        this.counts = map;
    }

    // Orders by descending count; missing keys count as 0.
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                String str = (String) b;
                Map counts = this.counts;
                Integer num = (Integer) counts.get(str);
                // A key that is mapped to null also counts as 0, just like an absent key.
                int iIntValue = num != null ? num.intValue() : 0;
                Integer num2 = (Integer) counts.get((String) a);
                return de_2.a(iIntValue, num2 != null ? num2.intValue() : 0);
            }
            default: {
                String str2 = ((PollOption) b).getId();
                Map counts2 = this.counts;
                Integer num3 = (Integer) counts2.get(str2);
                int iIntValue2 = num3 != null ? num3.intValue() : 0;
                Integer num4 = (Integer) counts2.get(((PollOption) a).getId());
                return de_2.a(iIntValue2, num4 != null ? num4.intValue() : 0);
            }
        }
    }
}
