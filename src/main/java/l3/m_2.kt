package l3

/**
 * Compose's TextUnit functions on its packed value (the unit type in bits 32-39, the float value's
 * bits in the low 32): b the unit type (0 unspecified, 0x100000000 sp, 0x200000000 em), c the value.
 */
object m_2 {
    @JvmStatic
    fun b(packedValue: Long): Long = packedValue and 0xFF00000000L

    @JvmStatic
    fun c(packedValue: Long): Float = java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())
}
