package app.nav

import app.feed.WalletViewModel

/**
 * The feed's wallet action (kind 0): the wallet starts again from its first page, as the bottom
 * bar's wallet tab does (ActionLambda kind 0) before the wallet opens.
 */
class WalletViewModelAction(val viewModel: WalletViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.resetState()
        return Unit
    }
}
