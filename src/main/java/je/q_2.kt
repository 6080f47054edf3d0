package je

/** Kotlin's indent functions (kotlin.text.StringsKt__IndentKt). */
object q_2 {
    /** trimIndent() */
    @JvmStatic
    fun b(s: String): String = s.trimIndent()
}
