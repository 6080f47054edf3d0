package l3

/** Compose's TextUnitType equality on raw unit types (a, equals-impl0). */
object n_2 {
    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}
