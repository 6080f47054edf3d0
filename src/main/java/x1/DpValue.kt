package x1

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset members as Java callers reach them on the packed value (x in the high 32 bits,
 * y in the low 32 bits; 0x7fc000007fc00000 is Offset.Unspecified): equals and toString.
 */
object DpValue {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun format(packed: Long): String =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt())).toString()
}
