package app.nav

/**
 * The bookmark screens' reply callback (kinds 14 and 15): the note becomes the reply target, the
 * quote target is cleared and the composer opens, as EventForwarder does.
 */
typealias StateLambda2 = EventForwarder
