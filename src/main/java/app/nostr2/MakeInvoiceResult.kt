/*
 * Carries an invoice and payment hash as an InvoiceResult subtype.
 */
package app.nostr2

data class MakeInvoiceResult(val invoice: String, val paymentHash: String) : InvoiceResult()
