package o2

import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates. */
typealias r_2 = LayoutCoordinates

/** LayoutCoordinates.size as the compiled code reads it: the packed IntSize (width high, height low). */
fun LayoutCoordinates.l(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** LayoutCoordinates.localToRoot with packed offsets (x high, y low), as the compiled code calls it. */
fun LayoutCoordinates.N(offset: Long): Long {
    val root = localToRoot(androidx.compose.ui.geometry.Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}
