package l3

import app.nostr.db_2

data class DensityWithConverter(
    val density: Float,
    val fontScale: Float,
    private val converter: m3.a_2,
) : b_2 {
    /**
     * Any non-Sp value throws IllegalStateException.
     */
    override fun D(value: Long): Float {
        // 4294967296L is the unit type of Sp values
        if (!n_2.a(m_2.b(value), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.b(m_2.c(value))
    }

    override fun c(): Float = density

    override fun i0(): Float = fontScale

    /**
     * The result is tagged with the Sp unit.
     */
    override fun u(value: Float): Long = db_2.e(4294967296L, converter.a(value))
}
