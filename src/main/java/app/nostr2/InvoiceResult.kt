package app.nostr2

/** A Nostr Wallet Connect response: an invoice made, node info, or an error. */
abstract class InvoiceResult
