package app.nostr2

/** A Nostr Wallet Connect request to the wallet service. */
abstract class PaymentRequest2
