package je

/** Kotlin's JVM strings functions (kotlin.text.StringsKt__StringsJVMKt and number conversions). */
object w_2 {
    /** endsWith(suffix, ignoreCase) */
    @JvmStatic
    fun m(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    /** startsWith(prefix, ignoreCase) */
    @JvmStatic
    fun u(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    /** toLongOrNull() */
    @JvmStatic
    fun y(s: String): Long? = s.toLongOrNull()
}
