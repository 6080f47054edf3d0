package app.feed

/** A step of the send flow; SendAmount asks the amount for an address. */
abstract class SendStep
