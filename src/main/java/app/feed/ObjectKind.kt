package app.feed

/**
 * The invoice page under the name the wallet's payment watchers test for (StateCollector,
 * SyncContinuation2): while it is the current page a received payment ends it.
 */
typealias ObjectKind = ReceiveInvoice
