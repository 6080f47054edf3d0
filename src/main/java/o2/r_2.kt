package o2

import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates. */
typealias r_2 = LayoutCoordinates

/** LayoutCoordinates.size as the compiled code reads it: the packed IntSize (width high, height low). */
fun LayoutCoordinates.l(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
