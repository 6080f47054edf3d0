package m8

import coil3.Extras
import coil3.request.maxBitmapSize
import coil3.size.Size

/** coil's request extras of common code (coil3.request.ImageRequestsKt): the keys. */
object h_2 {
    /** Extras.Key.maxBitmapSize */
    @JvmField
    val a: Extras.Key<Size> = Extras.Key.maxBitmapSize
}
