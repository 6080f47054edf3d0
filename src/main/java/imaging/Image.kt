package imaging

/** coil3's Image. */
typealias Image = coil3.Image

/** Whether the image may be shared between requests (coil3's `shareable`). */
fun coil3.Image.isShareable(): Boolean = shareable
