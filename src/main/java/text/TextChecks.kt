package text

/** Kotlin's CharSequence.isBlank under the name h_2 uses. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
