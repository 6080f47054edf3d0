package app.feed

/** The state of sending a payment (idle, pending ...); each case is a subclass. */
abstract class SendState
