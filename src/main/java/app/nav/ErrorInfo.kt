package app.nav

/**
 * The note a zap dialog was opened for, as PlayerEventHandler's zap branch sends it: the event's
 * [id] and a relay [hint] where it can be found (empty when none is known).
 */
class ErrorInfo(val id: String, val hint: String)
