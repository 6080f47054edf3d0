package app.feed

import app.relay.RelayStats

/**
 * One relay of the relay health list, as ScreenLambda3's summary card (renderPublishPanel) reads it:
 * the relay's icon ([iconKey] names it, [iconUrl] is its picture), an optional [label] (with none the
 * card's title is the relay id it is shown with), where the relay comes from ([kind]: a badge for DM
 * and EPHEMERAL), whether it [failed] or is [active], how many warnings it has, its traffic [stats],
 * its subscription [sessions] (the card shows how many have no error), the followed [authors] it
 * covers ([authorCount] may be larger than the list) and its operator (pubkey, name, picture).
 */
data class SubscriptionInfo(
    val iconKey: String?,
    val iconUrl: String?,
    val label: String?,
    val kind: SubscriptionKind,
    val active: Boolean,
    val failed: Boolean,
    val warningCount: Int,
    val stats: RelayStats?,
    val sessionList: List<SubscriptionSession>,
    val authorCount: Int,
    val authors: List<AuthorSummary>,
    val opPubkey: String?,
    val opName: String?,
    val opPicture: String?,
) {
    /** The relay's subscription sessions (the card counts those without an error). */
    fun sessions(): List<SubscriptionSession> = sessionList
}

/**
 * One subscription session on a relay of the health list; [hasError] marks one that failed.
 * (ScreenLambda3 imports it as app.relay.RelaySession, a name app.feed.CoroutineTask uses for a
 * bound service session with sessionId and boundState: a different role.)
 */
data class SubscriptionSession(val subscriptionId: String, val hasError: Boolean)
