package ba

import androidx.compose.ui.unit.sp

/** ui-unit's TextUnit file (TextUnitKt): the sp extensions, as the Long of the packed TextUnit. */
object db_2 {
    /** Int.sp. */
    @JvmStatic
    fun c(value: Int): Long = packed(value.sp.value)

    /** Double.sp. */
    @JvmStatic
    fun b(value: Double): Long = packed(value.sp.value)

    /** TextUnit's pack(unitType, value): the raw unit type (0x100000000 sp, 0x200000000 em) with the value's float bits below. */
    @JvmStatic
    fun e(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)

    /** TextUnit's packing: the sp unit type (1) in bits 32-39 and the value's float bits below. */
    private fun packed(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
