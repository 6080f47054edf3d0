/*
 * One comparator class whose mode selects among nine behaviours. Modes 0, 1, 2, 4, 5 and 6 first
 * apply the comparator held in source and use an item field only to break ties. Modes 3, 7 and the
 * fallback compare items through lookups on source. Each mode casts source and the items to
 * specific types, so a mismatched pairing throws ClassCastException.
 */
package app.feed

import app.nostr2.ProfileData
import app.repo.FollowList
import app.repo.WalletTransaction
import f1.*
import v.b
import x2.c
import x2.g

/**
 * Tie-breaking comparator whose [mode] selects which sort key is applied after [source].
 */
class SortComparator2(val source: Any?, val mode: Int) : Comparator<Any?> {

    /**
     * Mode 5 accepts any delegate; ties go to q2.e0_2.Q on each item's c.
     */
    constructor(delegate: Comparator<Any?>) : this(delegate, 5)

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (mode) {
        0 -> {
            val n = (source as SortComparator2).compare(a, b)
            // Ties sort by key in ascending order.
            if (n == 0) compareValues((a as SortEntry).key, (b as SortEntry).key) else n
        }
        1 -> {
            val n = (source as SortComparator).compare(a, b)
            // Reversed arguments put entries with a positive count first: a with count 3 and b
            // with count 0 gives compareValues(false, true) = -1.
            if (n == 0) compareValues((b as SortEntry).count > 0, (a as SortEntry).count > 0) else n
        }
        2 -> {
            val n = (source as SortComparator2).compare(a, b)
            // Flagged entries sort after unflagged ones: if only a is flagged, compareValues(true,
            // false) = 1.
            if (n == 0) compareValues(!(b as SortEntry).flag, !(a as SortEntry).flag) else n
        }
        3 -> {
            // Higher counts sort first.
            val counts = source as LinkedHashMap<String, Int>
            // Names missing from the map count as 0; a=3, b=5 gives compareValues(5, 3) = 1, so b
            // comes first.
            val second = counts[b as String] ?: 0
            compareValues(second, counts[a as String] ?: 0)
        }
        4 -> {
            // Incoming transactions sort before others.
            val n = (source as SortComparator).compare(a, b)
            if (n == 0) {
                compareValues(
                    if ((a as WalletTransaction).type == "incoming") 0 else 1,
                    if ((b as WalletTransaction).type == "incoming") 0 else 1,
                )
            } else {
                n
            }
        }
        5 -> {
            var n = (source as Comparator<Any?>).compare(a, b)
            if (n == 0) {
                n = q2.e0_2.Q.compare((a as x2.o_2).c, (b as x2.o_2).c)
            }
            n
        }
        6 -> {
            val n = (source as SortComparator2).compare(a, b)
            if (n == 0) compareValues((a as x2.o_2).g, (b as x2.o_2).g) else n
        }
        7 -> {
            val keys = source as v.u
            // Both items go through toLong before the lookup, so Int and Long inputs compare
            // alike.
            compareValues(keys.b((a as Number).toLong()), keys.b((b as Number).toLong()))
        }
        else -> {
            // Followed profiles sort first.
            val follows = source as FollowList?
            val second = follows != null && follows.contains((b as ProfileData).pubkey)
            // Covers mode 8 and any other value. With a null list every pair compares equal; if
            // only a is followed, the result is -1.
            compareValues(second, follows != null && follows.contains((a as ProfileData).pubkey))
        }
    }
}
