package app.feed

/**
 * The wallet page that shows an [invoice] for [amountSats] while it waits for the payment
 * (CreateInvoiceLambda pushes it; a received payment replaces it with [ReceiveSuccess]).
 */
data class ReceiveInvoice(val invoice: String, val amountSats: Long) : WalletEvent()
