package groups

/** A note's translation state (app.repo.TranslationState), under the name the group screens import. */
typealias TranslationState = app.repo.TranslationState
