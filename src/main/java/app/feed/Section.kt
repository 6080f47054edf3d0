package app.feed

/**
 * The three sections of the onboarding's follow suggestions (AuthRepository's primary, secondary
 * and tertiary sections); the screen hands one to SectionStateHandler's kind 2 to pick or unpick
 * all of it.
 */
enum class Section {
    FIRST,
    SECOND,
    THIRD,
}
