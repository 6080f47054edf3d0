package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The wallet setup screen's state: the kinds of wallet the user can set up, and the one picked.
 */
class WalletSetupViewModel : ViewModel() {
    /** The wallet kinds offered: the built-in Lightning wallet, or Nostr Wallet Connect. */
    val options: List<String> = listOf("Lightning wallet", "Nostr Wallet Connect")

    val selected = MutableStateFlow<String?>(null)

    fun select(option: String) {
        selected.value = option
    }
}
