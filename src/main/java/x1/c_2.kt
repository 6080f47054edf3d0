package x1

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset. The callers hold offsets unboxed, as the packed Long of its two floats
 * (x in the high 32 bits, y in the low 32 bits).
 */
typealias c_2 = Offset

/** The offset of a packed value. (Its own constructor from the packed value is internal.) */
private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

/** The packed value of an offset. */
val Offset.a: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** getDistance */
fun Offset.Companion.d(packed: Long): Float = unpackOffset(packed).getDistance()

/** x */
fun Offset.Companion.f(packed: Long): Float = unpackOffset(packed).x

/** y */
fun Offset.Companion.g(packed: Long): Float = unpackOffset(packed).y

/** minus */
fun Offset.Companion.i(packed: Long, other: Long): Long = (unpackOffset(packed) - unpackOffset(other)).a

/** plus */
fun Offset.Companion.j(packed: Long, other: Long): Long = (unpackOffset(packed) + unpackOffset(other)).a

/** times */
fun Offset.Companion.k(packed: Long, operand: Float): Long = (unpackOffset(packed) * operand).a
