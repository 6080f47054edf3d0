package app.feed

/** The states and one-shot results of the wallet screen (idle, connected, sending, errors ...); each case is a subclass. */
abstract class WalletEvent
