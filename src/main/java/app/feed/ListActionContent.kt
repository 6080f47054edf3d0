package app.feed

/**
 * What the relay feed's pending list shows (ComposerState's pendingFlow, as app.nav.DispatchAction
 * names it): [Empty] once the relay feed was closed.
 */
sealed class ListActionContent {
    /** Nothing pending. */
    object Empty : ListActionContent()
}
