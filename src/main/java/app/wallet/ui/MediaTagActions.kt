/*
 * Applies one feed-screen action to a FeedViewModel, chosen by kind: viewing a single relay,
 * adding a relay, removing a relay, or opening a profile. Relay list changes are saved through the
 * view model's store before the relay state is updated. Adding returns whether the relay was
 * accepted, and every other branch returns Unit.
 */
package app.wallet.ui

import app.feed.FeedViewModel
import app.feed.NoteKind
import app.nostr2.ProfileData
import app.relay.RelayEntry

class MediaTagActions(private val viewModel: FeedViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        val result = Unit
        val viewModel = this.viewModel
        when (this.kind) {
            0 -> {
                // Switches to the individual view for the given relay and refreshes the feed.
                val relay = value as String
                viewModel.viewMode.value = NoteKind.INDIVIDUAL
                viewModel.selectedList.value = relay
                viewModel.refresh()
                return result
            }
            1 -> {
                val input = value as String
                val relays = viewModel.relays
                // Input is trimmed and all trailing slashes are dropped before the checks, so "
                // x// " becomes "x". An invalid or already listed value is rejected, and nothing
                // is saved.
                val relay = input.trim().trimEnd('/')
                var added = true
                if (!RelayEntry.isValidUrl(relay) || relays.value.contains(relay)) {
                    added = false
                } else {
                    val list = relays.value + relay
                    viewModel.store.saveRelays(list)
                    relays.value = list
                }
                return added
            }
            2 -> {
                val selectedList = viewModel.selectedList
                val relay = value as String
                val relays = viewModel.relays
                // Removing a relay that is not in the list leaves the list unchanged, but it is
                // still saved and reassigned.
                val list = relays.value - relay
                viewModel.store.saveRelays(list)
                relays.value = list
                val viewMode = viewModel.viewMode
                // Removing the relay currently shown on its own falls back to the default view
                if (viewMode.value == NoteKind.INDIVIDUAL && selectedList.value == relay) {
                    viewMode.value = NoteKind.DEFAULT
                    selectedList.value = null
                    viewModel.refresh()
                }
                return result
            }
            else -> {
                // Any other kind opens the given profile, clearing previously loaded profile items
                // before the refresh.
                val profile = value as ProfileData
                viewModel.selectedProfile.value = profile
                viewModel.profileItems.value = emptyList()
                viewModel.refresh()
                return result
            }
        }
    }
}
