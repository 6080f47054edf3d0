package app.nav

import app.feed.Analytics
import app.nostr2.NostrEvent
import m7.*

class EventForwarder(
    val repository: Analytics,
    val logger: m7.c0_2,
    val state: f1.y0<*>,
    val pendingEvent: f1.y0<*>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every kind takes the same path: keep the event and open the composer.
        val event = p1 as NostrEvent
        // The event is stored first, so the pending state is already set when the "compose" call
        // runs.
        ScreenUtils.updateStateAndNotify(state, event, pendingEvent, null, repository)
        m7.c0_2.o(logger, "compose", null, 6)
        return Unit
    }
}
