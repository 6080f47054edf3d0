package graphics

/** The hash step of generated hashCode methods for colour fields held as packed Longs (WispColors). */
object ComposeHelpers {
    /** (hash + the colour's hash) times [multiplier]. */
    @JvmStatic
    fun mixHash(hash: Int, multiplier: Int, color: Long): Int = (hash + java.lang.Long.hashCode(color)) * multiplier
}
