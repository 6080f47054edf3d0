package app.feed

/** The state of the Nostr Wallet Connect connection shown by the wallet screens; each case is a subclass. */
abstract class NwcConnectionState
