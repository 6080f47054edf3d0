package app.wallet

/**
 * Where the followed authors write (the relay menu's counts, WalletContent2 kind 7): the authors,
 * and for each the relays other events hinted for them.
 */
data class OutboxState(
    val authors: Set<String>,
    val relayHints: Map<String, Set<String>>,
)
