package ba

import android.graphics.Bitmap
import coil3.annotation.InternalCoilApi
import coil3.util.isHardware

/** coil's bitmap utilities (coil3.util.BitmapsKt). */
object me_2 {
    /** Bitmap.Config.isHardware */
    @OptIn(InternalCoilApi::class)
    @JvmStatic
    fun a(config: Bitmap.Config): Boolean = config.isHardware
}
