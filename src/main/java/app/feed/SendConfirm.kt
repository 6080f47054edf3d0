/*
 * Wallet event carrying an invoice and its optional payment details.
 */
package app.feed

data class SendConfirm(
    val invoice: String,
    val amountSats: Long?,
    val paymentHash: String?,
    val description: String?,
) : WalletEvent()
