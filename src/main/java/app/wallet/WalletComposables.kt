package app.wallet

import n1.b_2

/**
 * The add-relay dialog's constant contents (WalletContent kinds 1 and 2): the confirm button's
 * "Add" label and the field's "Relay URL" label, each the merged content that draws it.
 */
object WalletComposables {
    @JvmField
    val confirmButtonContent = b_2(-1195411226, app.wallet.ui.ButtonLambdas.addButtonContent, false)

    @JvmField
    val inputLabel = b_2(1405946551, app.wallet.ui.TabLabelContent.RELAY_URL_LABEL, false)
}
