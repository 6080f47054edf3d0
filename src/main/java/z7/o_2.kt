package z7

import android.graphics.Paint

/** coil's ExifUtils paint for drawing a bitmap with its EXIF transformations undone. */
object o_2 {
    @JvmField
    val a = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
