package app.feed

/** A step of the send flow, a page of the wallet's page stack; SendAmount asks the amount for an address. */
abstract class SendStep : WalletEvent()
