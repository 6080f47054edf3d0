package app.ui

import app.feed.WalletViewModel
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** [WalletScreen] called with an explicit composer, as the restart lambdas call it. */
fun WalletScreen(viewModel: WalletViewModel, onBack: () -> Unit, onDone: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) { WalletScreen(viewModel, onBack, onDone) }
}
