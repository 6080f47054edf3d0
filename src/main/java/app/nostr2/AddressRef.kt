package app.nostr2

/** A replaceable event's address: its author and its d-tag identifier. */
data class AddressRef(val pubkey: String, val identifier: String)
