/*
 * Payment request wrapping one invoice string; two instances are equal, and hash the same, exactly
 * when their strings are equal.
 */
package app.nostr2

class PayInvoice(val invoice: String) : PaymentRequest2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayInvoice) return false

        if (invoice != other.invoice) return false

        return true
    }

    override fun hashCode(): Int {
        return invoice.hashCode()
    }

    override fun toString(): String {
        return "PayInvoice(invoice=$invoice)"
    }
}
