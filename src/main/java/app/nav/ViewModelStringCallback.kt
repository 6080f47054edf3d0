package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import kotlinx.coroutines.launch

/**
 * Main view model callbacks on one held value; [kind] selects one. The relay detail's (the held
 * value is the relay URL): 2 adds the relay to the account's relay list (kind 10002), 3 takes it
 * out; each publishes the list. The list detail's (the held value is the list's d tag, the
 * argument a member's pubkey): 4 takes the member out of the follow set, 5 adds it.
 */
class ViewModelStringCallback(val viewModel: FeedViewModel4, val value: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> viewModel.scope.launch {
                if (value !in viewModel.relayListEntries.ids.value) viewModel.relayListEntries.toggle(value)
            }
            3 -> viewModel.scope.launch {
                if (value in viewModel.relayListEntries.ids.value) viewModel.relayListEntries.toggle(value)
            }
            4 -> {
                val pubkey = p1 as String
                viewModel.scope.launch {
                    viewModel.followSets.edit(value) { tags -> tags.filterNot { it.size >= 2 && it[0] == "p" && it[1] == pubkey } }
                }
            }
            5 -> viewModel.addPubkeyToSet(p1 as String, value)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
