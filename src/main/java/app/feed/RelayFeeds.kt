package app.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The relay feeds the user keeps: the favourite relays (kind 10012) of [viewModel]'s account. */
class RelayFeeds(private val viewModel: FeedViewModel4) {
    /** The relay URLs kept. */
    fun urls(): List<String> = viewModel.favoriteRelays.ids.value.toList()

    /** Drops [url] from the kept relays and publishes the list; nothing when it is not kept. */
    fun delete(url: String) {
        if (url !in viewModel.favoriteRelays.ids.value) return
        viewModel.viewModelScope.launch { viewModel.favoriteRelays.toggle(url) }
    }
}
