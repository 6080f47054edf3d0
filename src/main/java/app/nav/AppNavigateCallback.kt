package app.nav

/**
 * The note screens' NoteActions.onRelayClick (kinds 0 to 2): the home feed switches to that relay
 * and the screen goes back to it, RelayUrlHandler's kinds.
 */
internal typealias AppNavigateCallback = RelayUrlHandler
