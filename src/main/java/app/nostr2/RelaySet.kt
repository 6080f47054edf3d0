/*
 * Holds a named set of relay strings tied to a pubkey, dTag and creation time.
 */
package app.nostr2

data class RelaySet(
    val pubkey: String,
    val dTag: String,
    val name: String,
    val relays: Set<String>,
    val createdAt: Long
)
