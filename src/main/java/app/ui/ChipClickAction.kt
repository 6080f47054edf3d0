package app.ui

import app.viewmodel.ChipListViewModel

/** A picked account's chip (WalletContent2 kind 16): kind 0, a tap takes the account out of the picked ones. */
class ChipClickAction(
    @JvmField val model: ChipListViewModel,
    @JvmField val pubkey: String,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> model.toggle(pubkey)
        }
    }
}
