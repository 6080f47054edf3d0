package app.feed

/** The sections of the onboarding suggestions (AuthRepository): accounts, notes' authors, hashtags' authors. */
enum class Section {
    FIRST,
    SECOND,
    THIRD,
}
