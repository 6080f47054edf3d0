package app.nav

import app.nostr2.Info
import app.nostr2.NostrEvent
import app.repo.RepoEntry

/** Tests whether the id of an item of one of several kinds is in the given set. */
class SetLambda(
    val kind: Int,
    val items: Set<String>?,
) : (Any?) -> Boolean {
    /**
     * Every kind except 3 throws when items is null, and a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Boolean = when (kind) {
        0 -> (value as String) in items!!

        1 -> (value as NostrEvent).id in items!!

        2 -> (value as NostrEvent).id in items!!

        3 -> {
            val event = value as RepoEntry
            // A missing set lets every entry through.
            items == null || event.id in items
        }

        else -> (value as Info).id in items!!
    }
}
