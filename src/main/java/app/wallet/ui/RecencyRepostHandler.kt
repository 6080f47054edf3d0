package app.wallet.ui

import app.feed.FeedSortMode
import app.nostr2.NostrEvent
import f1.*
import h0.d

/**
 * When enabled, [mode] is 0 and the feed is sorted by recency, stores the reposted event's id
 * together with the current position values of [source] in [result], then passes the event on
 * to [next].
 */
class RecencyRepostHandler(
    val enabled: Boolean,
    val mode: Int,
    val source: h0.x_2,
    val next: (NostrEvent) -> Unit,
    val sortOrder: f1.l2_2<FeedSortMode>,
    val result: f1.y0<Triple<String, Any?, Any?>>,
) : (NostrEvent) -> Unit {
    override fun invoke(repostedEvent: NostrEvent) {
        if (enabled && mode == 0 && sortOrder.value == FeedSortMode.RECENCY) {
            // The entry is stored before next runs, so next already sees it; next runs whether or
            // not the entry was stored.
            result.value = Triple(repostedEvent.id, source.d.b.i(), source.d.c.i())
        }
        next.invoke(repostedEvent)
    }
}
