package app.main

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * The main view model's one-argument callbacks of the search and auth routes (RouteComposables);
 * [kind] selects one: 8 follows or unfollows the author of the action sheet (pubkey), 9 and 10
 * toggle a note's bookmark and pin (note or id), 11 mutes or unmutes an author (pubkey or note),
 * 12 the sign-in screen's relays button: the relays are connected.
 */
class AppViewModelCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8 -> viewModel.toggleFollow(p1 as String)
            9 -> viewModel.toggleBookmark(if (p1 is NostrEvent) p1.id else p1 as String)
            10 -> viewModel.togglePin(if (p1 is NostrEvent) p1.id else p1 as String)
            11 -> {
                val pubkey = if (p1 is NostrEvent) p1.pubkey else p1 as String
                viewModel.scope.launch { viewModel.mutes.toggle(pubkey) }
            }
            12 -> viewModel.scope.launch { viewModel.initRelays() }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
