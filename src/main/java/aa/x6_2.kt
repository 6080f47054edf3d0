@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aa

import coil3.decode.ImageSource
import coil3.gif.internal.maybeWrapImageSourceToRewriteFrameDelay

/**
 * coil-gif's maybeWrapImageSourceToRewriteFrameDelay: a GIF's source with too short frame delays
 * rewritten when [enforceMinimumFrameDelay] is set, else the source itself.
 */
object x6_2 {
    @JvmStatic
    fun a(source: ImageSource, enforceMinimumFrameDelay: Boolean): ImageSource =
        maybeWrapImageSourceToRewriteFrameDelay(source, enforceMinimumFrameDelay)
}
