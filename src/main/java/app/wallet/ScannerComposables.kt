package app.wallet

import n1.b_2

/** The QR reader column's constant content (WalletContent kind 3): its Cancel button's label. */
object ScannerComposables {
    @JvmField
    val dismissButtonContent = b_2(-1660104521, app.ui2.LoadConversationWorker.CANCEL_BUTTON_ALT, false)
}
