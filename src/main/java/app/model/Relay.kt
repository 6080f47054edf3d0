package app.model

/** A relay as a relay row shows it: its URL and whether it is read from and written to. */
data class Relay(
    val url: String,
    val read: Boolean = true,
    val write: Boolean = true,
)
