package app.repo

/** The steps of translating a note, as TranslationState.status. */
enum class StatusKind {
    IDLE,
    IDENTIFYING_LANGUAGE,
    DOWNLOADING_MODEL,
    TRANSLATING,
    DONE,
    SAME_LANGUAGE,
    ERROR
}
