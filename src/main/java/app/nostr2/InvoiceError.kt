/*
 * An InvoiceResult case carrying an error code and readable message.
 */
package app.nostr2

data class InvoiceError(val code: String, val message: String) : InvoiceResult() {
    override fun toString(): String = "Error(code=$code, message=$message)"
}
