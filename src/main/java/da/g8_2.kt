/*
 * Gives callers coil's internal conversion from an ImageSource to a platform ImageDecoder.Source,
 * and the file-wide suppression is what lets this package reach that internal member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package da

import coil3.annotation.InternalCoilApi
import android.graphics.ImageDecoder
import coil3.decode.ImageSource
import coil3.decode.toImageDecoderSourceOrNull
import coil3.request.Options

/** coil's ImageSource.toImageDecoderSourceOrNull(options, animated): null when only bytes will do. */
@OptIn(InternalCoilApi::class)
object g8_2 {
    /**
     * The options and the animated flag pass straight through, so coil alone decides whether a
     * direct decoder source can be built.
     */
    @JvmStatic
    fun a(source: ImageSource, options: Options, animated: Boolean): ImageDecoder.Source? =
        source.toImageDecoderSourceOrNull(options, animated)
}
