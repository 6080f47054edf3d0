package app.wallet.model

/** The relays a new room is offered on: the app's default relays (nostr.DefaultRelays). */
object RelayDefaults {
    val RELAYS: List<String> get() = nostr.DefaultRelays.urls
}
