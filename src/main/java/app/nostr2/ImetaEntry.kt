/*
 * Holds one media entry's metadata: URL, optional descriptors and fallback URLs.
 */
package app.nostr2

data class ImetaEntry(
    val url: String,
    val mimeType: String?,
    val thumbhash: String?,
    val blurhash: String?,
    val dim: String?,
    val alt: String?,
    val hash: String?,
    val fallback: List<String>,
) {
    /**
     * For callers without blurhash, hash or fallbacks, which become null, null and empty.
     */
    constructor(
        url: String, mimeType: String?, thumbhash: String?, dim: String?, alt: String?
    ) : this(
        url = url, mimeType = mimeType, thumbhash = thumbhash, blurhash = null,
        dim = dim, alt = alt, hash = null, fallback = emptyList()
    )
}
