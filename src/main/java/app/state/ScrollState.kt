package app.state

/**
 * Compose ui's FocusRequester, under the name SearchComposables uses (it makes one with the
 * no-argument constructor): the search field's focus, which the screen's sync effect
 * (app.sync.RelaySyncContinuation kind 4) requests on opening.
 */
typealias ScrollState = androidx.compose.ui.focus.FocusRequester
