package app.nostr2

/**
 * An account that a typed name can pick: its id (the hex public key) and the lower-case names it
 * is known by (display name, name, NIP-05 address).
 */
data class AccountEntry(
    val id: String,
    val aliases: Set<String> = emptySet(),
)
