package app.nav

/**
 * The article screen's reply and quote (NoteActions.onReply, onQuote; kinds 12 and 13 with the
 * two target states swapped): EventForwarder.
 */
typealias DispatcherCallback = EventForwarder
