/*
 * A WalletEvent carrying only an invoice string; equality compares the invoice.
 */
package app.feed

data class Sending(val invoice: String) : WalletEvent()
