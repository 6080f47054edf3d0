package app.feed

import app.relay.RelayEvent
import app.relay.RelayPool
import kotlinx.coroutines.flow.SharedFlow

/** The events the pool receives, as the feed's collectors name the flow. */
val RelayPool.dispatcher: SharedFlow<RelayEvent> get() = events
