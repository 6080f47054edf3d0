/*
 * Immutable holder for an image URL and optional alt text, printed by toString as Image(url=…,
 * alt=…).
 */
package app.wallet.ui

data class ImageItem(
    val url: String,
    val alt: String?,
) : UiMarker {
    override fun toString(): String = "Image(url=$url, alt=$alt)"
}
