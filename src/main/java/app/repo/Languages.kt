/*
 * Holds the fixed list of selectable languages, with a "system" entry first, and looks up the
 * display name for a code.
 */
package app.repo

object Languages {
    val LANGUAGES = listOf(
        Language("system", "System Default"),
        Language("en", "English"),
        Language("de", "Deutsch"),
        Language("es", "Español"),
        Language("fr", "Français"),
        Language("it", "Italiano"),
        Language("ja", "日本語"),
        Language("ko", "한국어"),
        Language("nl", "Nederlands"),
        Language("pt", "Português"),
        Language("ru", "Русский"),
        Language("zh", "中文")
    )

    fun getLanguages(): List<Language> = LANGUAGES

    /**
     * Uses a linear search, and an unknown code returns itself, so displayNameFor("sv") gives
     * "sv".
     */
    fun displayNameFor(code: String): String {
        return LANGUAGES.find { it.code == code }?.displayName ?: code
    }
}
