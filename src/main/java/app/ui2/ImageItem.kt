/*
 * Pairs an image URL with optional alt text as an ImageSource.
 */
package app.ui2

data class ImageItem(override val url: String, val alt: String?) : ImageSource {
    override fun toString(): String = "Image(url=$url, alt=$alt)"
}
