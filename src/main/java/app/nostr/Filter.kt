package app.nostr

/** A filter with named options that chips pick from: its title and the options. */
data class Filter(
    val title: String,
    val options: List<String>,
)
