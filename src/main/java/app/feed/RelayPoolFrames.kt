package app.feed

import app.relay.RelayPool

/** A ready relay frame (["EVENT", …]) sent to every relay of the pool, as EventSyncJob's draft save sends it. */
fun RelayPool.publish(message: String) = send(message)
