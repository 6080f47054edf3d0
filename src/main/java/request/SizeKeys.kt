package request

import coil3.Extras
import coil3.request.maxBitmapSize
import coil3.size.Size

/** Extras keys about sizes. */
object SizeKeys {
    val maxBitmapSize: Extras.Key<Size> get() = Extras.Key.maxBitmapSize
}
