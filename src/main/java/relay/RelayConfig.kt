package relay

import app.relay.RelayEntry

/**
 * A relay's entry of the pool built the compiled way: [defaults] is the compiled call's mask of
 * the parameters left at their defaults (here the Tor marker), [read] and [write] its markers.
 */
@Suppress("UNUSED_PARAMETER")
fun RelayConfig(url: String, defaults: Int, read: Boolean, write: Boolean): RelayEntry =
    RelayEntry(url, read, write)
