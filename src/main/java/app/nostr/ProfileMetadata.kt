package app.nostr

/** A profile's kind-0 metadata as its header shows it. */
data class ProfileMetadata(
    val name: String? = null,
    val about: String? = null,
    val picture: String? = null,
    val nip05: String? = null,
)
