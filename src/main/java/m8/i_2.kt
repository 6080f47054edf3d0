/*
 * Exposes coil's Android-only image request extras keys as fields, plus a getter that reads the
 * color space from decode Options.
 */
package m8

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha
import coil3.request.transitionFactory
import coil3.transition.Transition

/** coil's Android request extras (coil3.request.ImageRequests_androidKt): the keys and getters. */
object i_2 {
    /**
     * The key for how a loaded image transitions into its target.
     */
    @JvmField
    val b: Extras.Key<Transition.Factory> = Extras.Key.transitionFactory

    /**
     * The key for the bitmap config that decoders produce.
     */
    @JvmField
    val c: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig

    @JvmField
    val d: Extras.Key<ColorSpace?> = Extras.Key.colorSpace

    @JvmField
    val e: Extras.Key<Boolean> = Extras.Key.premultipliedAlpha

    /**
     * The key for whether decoders may fall back to RGB_565.
     */
    @JvmField
    val i: Extras.Key<Boolean> = Extras.Key.allowRgb565

    /** Options.colorSpace */
    @JvmStatic
    fun b(options: Options): ColorSpace? = options.colorSpace
}
