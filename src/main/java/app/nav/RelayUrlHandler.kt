/*
 * Stores a selected relay URL as the feed view model's wallet relay, switches its feed controller
 * to the relay kind, then calls popBackStack on the navigator.
 */
package app.nav

import app.feed.FeedKind
import app.feed.FeedViewModel4 as FeedViewModel
import be.Callback2
import m7.c0_2

internal class RelayUrlHandler(
    private val relays: FeedViewModel,
    private val navigator: c0_2,
    private val kind: Int,
) : Callback2 {
    /**
     * Every kind runs the same handler, so arg1 must be a String or the cast throws.
     */
    override fun invoke(arg1: Any?): Any? = when (kind) {
        0 -> invoke((arg1 as String))
        1 -> invoke((arg1 as String))
        else -> invoke((arg1 as String))
    }

    private fun invoke(url: String) {
        relays.setWalletRelay(url)
        relays.feedController.setKind(FeedKind.RELAY)
        navigator.popBackStack()
    }
}
