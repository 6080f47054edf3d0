package app.ui2

import n1.b_2

/** WalletContent kind 0's constant content: its submit button's label ("Done"). */
object WalletContentComposables {
    @JvmField
    val submitButtonContent = b_2(1747310236, LoadConversationWorker.DONE_BUTTON, false)
}
