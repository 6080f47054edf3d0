package w7

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

/** coil's extras and image functions (coil3.ExtrasKt, coil3.Image_androidKt). */
object m_2 {
    /** Options.getExtra(key) */
    @JvmStatic
    fun <T> e(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    /** Drawable.asImage() */
    @JvmStatic
    fun c(drawable: Drawable): Image = drawable.asImage()
}
