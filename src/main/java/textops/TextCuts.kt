package textops

/** Kotlin's take / takeLast on strings (kotlin.text.StringsKt), as the decompiled code calls them. */
object TextCuts {
    /** The first [n] characters of [text]. */
    @JvmStatic
    fun head(n: Int, text: String): String = text.take(n)

    /** The last [n] characters of [text]. */
    @JvmStatic
    fun tail(n: Int, text: String): String = text.takeLast(n)
}
