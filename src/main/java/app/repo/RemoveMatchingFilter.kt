/*
 * Acts as a predicate over Info items that removes a matching item's id from owner.entries and
 * returns true. The argument order of the public constructor picks the mode: (owner, value)
 * matches on thread root id, and (value, owner) matches on referenceId.
 */
package app.repo

import app.nostr.EventTags
import app.nostr2.Info

class RemoveMatchingFilter private constructor(
    private val value: String,
    private val owner: FeedState,
    private val kind: Int
) : (Info) -> Boolean {
    /**
     * With value first, kind 1 is used, which compares item.referenceId.
     */
    constructor(value: String, owner: FeedState) : this(value, owner, 1)

    /**
     * With owner first, kind 0 is used, which compares the item's thread root id.
     */
    constructor(owner: FeedState, value: String) : this(value, owner, 0)

    override fun invoke(item: Info): Boolean {
        return when (kind) {
            0 -> {
                val event = owner.eventCache.getEvent(item.eventId)
                // The root comes from the cached event's tags, falling back to the event's own id;
                // with no cached event, the item's eventId is used as is.
                val rootId = when {
                    event != null -> EventTags.getRootId(event) ?: event.id
                    else -> item.eventId
                }
                if (rootId == value) {
                    owner.entries.remove(item.id)
                    true
                } else false
            }
            else -> {
                if (item.referenceId == value) {
                    owner.entries.remove(item.id)
                    true
                } else false
            }
        }
    }
}
