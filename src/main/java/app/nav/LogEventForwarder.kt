/*
 * Forwards a five-argument call to the view model's sendLightningZap unchanged, supplying an empty
 * list and two nulls for its remaining three parameters.
 */
package app.nav

import app.feed.FeedViewModel4 as FeedViewModel
import app.nostr2.NostrEvent

class LogEventForwarder(private val logger: FeedViewModel) : Function5<NostrEvent, Long, String, Boolean, Boolean, Unit> {
    override fun invoke(
        event: NostrEvent,
        amount: Long,
        message: String,
        firstOption: Boolean,
        secondOption: Boolean
    ) {
        logger.sendLightningZap(event, amount, message, firstOption, secondOption, emptyList(), null, null)
    }
}
