package app.feed

/** What the relay feed's page shows besides its notes ([ComposerState.pendingFlow]). */
sealed class ListActionContent {
    /** Nothing: no relay feed is shown, or it was just removed. */
    data object Empty : ListActionContent()
}
