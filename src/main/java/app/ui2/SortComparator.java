/*
 * Compares items for sorting, and kind chooses the item type: Replacement by start, ZapGroup by
 * totalSats, and ZapPreset by amountSats for kind 2, 3 or any other value. Items must be the type
 * their kind names, or the cast throws ClassCastException.
 */
package app.ui2;

import app.nostr.de_2;
import app.repo.ZapPreset;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Object rightItem = right;
        Object leftItem = left;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass right then left to de_2.a, while the ZapPreset kinds pass
                // left then right.
                return de_2.a(((Replacement) rightItem).getStart(), ((Replacement) leftItem).getStart());
            case 1:
                return de_2.a(((ZapGroup) rightItem).totalSats, ((ZapGroup) leftItem).totalSats);
            case 2:
                return de_2.a(((ZapPreset) leftItem).getAmountSats(), ((ZapPreset) rightItem).getAmountSats());
            case 3:
                return de_2.a(((ZapPreset) leftItem).getAmountSats(), ((ZapPreset) rightItem).getAmountSats());
            default:
                return de_2.a(((ZapPreset) leftItem).getAmountSats(), ((ZapPreset) rightItem).getAmountSats());
        }
    }
}
