package app.nav

/**
 * The profile route's reply and quote (LoginScreenComposable, kinds 0 and 1 with the two target
 * states swapped): the note is kept and the composer opens, EventForwarder.
 */
typealias NavStateCallback = EventForwarder
