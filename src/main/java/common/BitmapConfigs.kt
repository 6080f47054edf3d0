package common

import android.graphics.Bitmap
import android.os.Build

/** Bitmap config checks. */
object BitmapConfigs {
    /** True for Bitmap.Config.HARDWARE (API 26+). */
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
