/*
 * Pairs a media URL with its ObjectKind as a plain data holder.
 */
package app.wallet.ui

data class MediaItem(
    val url: String,
    val type: ObjectKind
)
