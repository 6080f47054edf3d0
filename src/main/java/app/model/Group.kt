package app.model

/** A relay group (NIP-29) as a row shows it: its id, its relay, name and about text. */
data class Group(
    val id: String,
    val relayUrl: String,
    val name: String? = null,
    val about: String? = null,
)
