package app.relay

/**
 * The pool's relays kept outside its connections. This pool keeps every relay it talks to, the
 * authors' outbox relays too, in [RelayPool.connections] (its [RelayPool.relays]), so there are
 * none besides them; the relay menu (WalletContent2 kind 7) reads both.
 */
val RelayPool.extraRelays: Map<String, RelayConnection>
    get() = emptyMap()
