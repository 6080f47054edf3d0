package app.nav

import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent

/**
 * A membership test against [ids], selected by [kind]: kind 0 tests an event id itself (the home
 * feed's hidden ids), kind 2 tests a feed entry's event id (pruning bookmarked pending events out
 * of the feed entries).
 */
class SetContainsPredicate(private val kind: Int, private val ids: Set<*>) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        0 -> item in ids
        2 -> (item as NostrEvent).id in ids
        else -> throw IllegalBranchException(0)
    }
}
