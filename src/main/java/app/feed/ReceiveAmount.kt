package app.feed

/** The receive flow's first page: the amount (and description) of the invoice to make. */
object ReceiveAmount : WalletEvent()
