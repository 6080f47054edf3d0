/*
 * Holds a media url with optional metadata strings, each defaulting to null.
 */
package app.ui2

data class MediaMeta(
    val url: String,
    val mime: String? = null,
    val dimension: String? = null,
    val thumbhash: String? = null,
    val blurhash: String? = null,
    val image: String? = null,
    val alt: String? = null,
)
