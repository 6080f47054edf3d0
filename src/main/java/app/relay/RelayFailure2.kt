package app.relay

/** A connection event of one relay: its status and the text that came with it. */
data class RelayFailure2(
    val relayUrl: String,
    val status: ConnectionStatus,
    val message: String,
) {
    val url: String get() = relayUrl

    /** The status, under the name the relay-connect screen's collector reads. */
    val state: ConnectionStatus get() = status
}
