package app.nostr

/** A profile header's account: its pubkey and its npub. */
data class Profile(
    val pubkey: String,
    val npub: String,
)
