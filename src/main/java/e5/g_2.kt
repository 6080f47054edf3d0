package e5

/** The compiled form of a string template "$prefix$value": [e] joins the prefix and the number. */
object g_2 {
    @JvmStatic
    fun e(value: Int, prefix: String): String = prefix + value
}
