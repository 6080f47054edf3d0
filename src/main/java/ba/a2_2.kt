package ba

/** Kotlin's character functions (CharsKt__CharJVMKt). */
object a2_2 {
    /** Char.isWhitespace(). */
    @JvmStatic
    fun c(ch: Char): Boolean = ch.isWhitespace()
}
