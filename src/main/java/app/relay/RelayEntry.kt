package app.relay

/**
 * One relay of a relay list (NIP-65 "r" tag): its URL and whether it is read from and written to;
 * [viaTor] and [persistent] describe how the pool keeps its connection.
 */
@kotlinx.serialization.Serializable
data class RelayEntry(
    @JvmField val url: String,
    val read: Boolean = true,
    val write: Boolean = true,
    val viaTor: Boolean = false,
    val persistent: Boolean = false,
) {
    val relayUrl: String get() = url

    companion object {
        /** The relays asked besides the account's own ones: the app's default relay setting. */
        val defaultRelays: List<String> get() = nostr.DefaultRelays.urls

        /** A ws:// or wss:// URL with a host. */
        fun isValidUrl(url: String): Boolean {
            val lower = url.lowercase()
            val rest = when {
                lower.startsWith("wss://") -> url.substring(6)
                lower.startsWith("ws://") -> url.substring(5)
                else -> return false
            }
            val host = rest.substringBefore('/').substringBefore('?')
            return host.isNotEmpty() && host.none { it.isWhitespace() }
        }
    }
}
