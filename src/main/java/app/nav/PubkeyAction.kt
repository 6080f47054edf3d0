package app.nav

import androidx.lifecycle.viewModelScope
import app.feed.FeedViewModel4
import kotlinx.coroutines.launch

/**
 * The profile route's actions on the shown account (LoginScreenComposable), the header's block
 * button: 0, offered only on someone else's profile, mutes [pubkey] (the mute list, kind 10000)
 * and drops what the feed already shows of it; 1 unmutes it.
 */
class PubkeyAction(val viewModel: FeedViewModel4, val pubkey: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            viewModel.viewModelScope.launch { if (pubkey in viewModel.mutes.ids.value) viewModel.mutes.toggle(pubkey) }
            return
        }
        viewModel.ignoreUser(pubkey)
        viewModel.removeUserContent(pubkey)
    }
}
