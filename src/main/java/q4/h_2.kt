package q4

import androidx.exifinterface.media.ExifInterface

/** androidx.exifinterface's ExifInterface. */
typealias h_2 = ExifInterface

/** getAttributeInt(tag, defaultValue), with the compiled code's argument order. */
fun ExifInterface.e(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
