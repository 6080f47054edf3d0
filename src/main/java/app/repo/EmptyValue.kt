package app.repo

/** The value without content that a session's trigger flow is set to (ContactSession.closedFlow). */
object EmptyValue
