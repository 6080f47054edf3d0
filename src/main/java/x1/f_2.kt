package x1

import androidx.compose.ui.geometry.Size

/**
 * Compose's Size. The callers hold sizes unboxed, as the packed Long of its two floats (width in
 * the high 32 bits, height in the low 32 bits).
 */
typealias f_2 = Size

/** The size of a packed value. (Its own constructor from the packed value is internal.) */
private fun unpackSize(packed: Long): Size =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

/** The packed value of a size. */
val Size.a: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** height */
fun Size.Companion.b(packed: Long): Float = unpackSize(packed).height

/** minDimension */
fun Size.Companion.c(packed: Long): Float = unpackSize(packed).minDimension

/** width */
fun Size.Companion.d(packed: Long): Float = unpackSize(packed).width
