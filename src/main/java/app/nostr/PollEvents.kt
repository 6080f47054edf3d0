package app.nostr

import app.nostr2.NostrEvent
import app.nostr2.NostrHelpers

/**
 * Poll votes (kind 1018) and polls (kind 1068, zap polls kind 6969) under the names the event
 * repository calls: they hand on to NostrHelpers.
 */
object PollEvents {
    /** The poll a vote answers (its "e" tag). */
    @JvmStatic
    fun getPollId(event: NostrEvent): String? = NostrHelpers.getEventReference(event)

    /** The option ids a vote chose ("response" tags). */
    @JvmStatic
    fun getResponses(event: NostrEvent): List<String> = NostrHelpers.getResponseIds(event)

    /** Past the poll's "endsAt". */
    @JvmStatic
    fun isEnded(poll: NostrEvent): Boolean = NostrHelpers.hasEnded(poll)

    /** Past the zap poll's "closed_at". */
    @JvmStatic
    fun isZapPollEnded(poll: NostrEvent): Boolean = NostrHelpers.isClosed(poll)
}
