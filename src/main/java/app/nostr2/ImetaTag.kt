package app.nostr2

/** One NIP-92 "imeta" tag of an event: a media URL and what is known about it. */
data class ImetaTag(
    val url: String,
    val mimeType: String? = null,
    val dim: String? = null,
    val image: String? = null,
    val duration: Int? = null,
    val thumbhash: String? = null,
    val blurhash: String? = null,
    val sha256: String? = null,
    val fallback: List<String> = emptyList(),
)
