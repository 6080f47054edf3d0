package screens

import app.feed.WalletViewModel

/**
 * The wallet top bar's navigation button (app.ui.screen.ContentLambda kind 28, [kind] 6): back
 * goes one wallet page back while the wallet shows a page above its first, and else leaves the
 * wallet screen through [onBack].
 */
class WalletAction(val viewModel: WalletViewModel, val kind: Int, val onBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (viewModel.pageStack.size > 1) viewModel.popPage() else onBack()
    }
}
