/*
 * Applies one tap on a relay setting to the relay list held by FeedViewModel2. For a toggle, it
 * reads the current list from itemsFlow and builds a new list with the chosen boolean inverted. It
 * then saves the whole list through the repository, not just the changed entry.
 */
package app.wallet.ui

import app.relay.RelayEntry
import app.feed.FeedViewModel2

class UrlToggleAction(val feedState: FeedViewModel2, val urlItem: RelayEntry, val kind: Int) : () -> Unit {
    // Kinds 0..2 flip one flag of the entry with the same url; any other kind hands the url to removeRelay
    override fun invoke() {
        when (kind) {
            0 -> {
                val url = urlItem.url
                val repository = feedState
                // Matching is by url, not by identity, so every entry with that url flips. For
                // example, two entries for one url that both have read true both become false.
                // Other entries and the list order are kept unchanged.
                val destination = repository.itemsFlow.value.map { entry ->
                    if (entry.url == url) entry.copy(read = !entry.read) else entry
                }
                repository.repository.save(destination)
            }
            1 -> {
                val url = urlItem.url
                val wsEntity = feedState
                val destination = wsEntity.itemsFlow.value.map { entry ->
                    if (entry.url == url) entry.copy(write = !entry.write) else entry
                }
                wsEntity.repository.save(destination)
            }
            2 -> {
                val url = urlItem.url
                val wsEntity = feedState
                val destination = wsEntity.itemsFlow.value.map { entry ->
                    if (entry.url == url) entry.copy(search = !entry.search) else entry
                }
                wsEntity.repository.save(destination)
            }
            else -> {
                val url = urlItem.url
                // Removal goes through removeRelay and never touches itemsFlow or the repository
                // directly here.
                feedState.removeRelay(url)
            }
        }
    }
}
