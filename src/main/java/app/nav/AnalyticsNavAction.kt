package app.nav

import app.feed.Analytics
import m7.*

/**
 * The feed's "new post" action (kind 2): no reply or quote target, then the composer. It holds the
 * composer's view model and the two target states the feed's reply and quote callbacks
 * (EventForwarder 18 and 19) fill.
 */
class AnalyticsNavAction(
    val composer: Analytics,
    val navController: c0_2,
    val replyTarget: f1.y0<*>,
    val quoteTarget: f1.y0<*>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Both targets are cleared (and the composer reset) before the "compose" route opens.
        ScreenUtils.updateStateAndNotify(replyTarget, null, quoteTarget, null, composer)
        c0_2.o(navController, "compose", null, 6)
        return Unit
    }
}
