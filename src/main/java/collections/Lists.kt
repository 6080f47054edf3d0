package collections

/** Kotlin's listOf for Java callers (ThemePresets). */
object Lists {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
