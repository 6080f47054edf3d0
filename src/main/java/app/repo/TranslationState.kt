/*
 * Immutable snapshot of a translation's status, result text, language pair and error message,
 * defaulting to IDLE and empty strings.
 */
package app.repo

data class TranslationState(
    val status: StatusKind = StatusKind.IDLE,
    val translatedText: String = "",
    val sourceLanguage: String = "",
    val targetLanguage: String = "",
    val errorMessage: String = ""
) {
    companion object {
        /**
         * Keeps every field of the given state except status, so earlier text and errors remain
         * visible while TRANSLATING.
         */
        fun startTranslating(state: TranslationState): TranslationState {
            return TranslationState(
                status = StatusKind.TRANSLATING,
                translatedText = state.translatedText,
                sourceLanguage = state.sourceLanguage,
                targetLanguage = state.targetLanguage,
                errorMessage = state.errorMessage
            )
        }
    }
}
