package app.relay

/** Tells the pool that the blocked relay list changed to [urls] (RelayPool.setBlockedRelays). */
fun RelayPool.onBlockedChanged(urls: List<String>) = setBlockedRelays(urls)
