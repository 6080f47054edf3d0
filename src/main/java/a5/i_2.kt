package a5

/** The compiled code's shared string helper: a number followed by a suffix, g(30, "s") = "30s". */
object i_2 {
    @JvmStatic
    fun g(value: Int, suffix: String): String = value.toString() + suffix
}
