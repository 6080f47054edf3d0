package app.nav

import app.feed.FeedViewModel4
import app.model.UserList
import app.nostr.IllegalBranchException
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffectScope
import app.nostr2.NostrEvent

/**
 * The main view model's one-argument callbacks; [kind] selects one. The notifications route's
 * (HomeScreen) kinds: 6 its DisposableEffect, 7 and 8 mute and unmute an author, 9 fetch an
 * author's profile, 10 the list picker's follow set (its members' profiles are fetched), 11 to 13
 * repost a note (by id). The simple routes'
 * (NavGraphContent) kinds: 26 the safety screen's unmute of a user, 27 the custom emoji screen's
 * delete of an emoji set (a NIP-09 deletion of "30030:<own pubkey>:<d tag>"), 28 the list
 * detail's copy of another account's people list into the account's own follow sets, 29 the lists
 * screen's delete of a follow set (a deletion of "30000:<own pubkey>:<d tag>").
 */
class ViewModelCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The notifications screen's effect: it holds nothing to release when the screen leaves.
        if (kind == 6) return (p1 as DisposableEffectScope).onDispose { }
        when (kind) {
            7 -> {
                val pubkey = p1 as String
                viewModel.scope.launch { if (pubkey !in viewModel.mutes.ids.value) viewModel.mutes.toggle(pubkey) }
            }
            8 -> {
                val pubkey = p1 as String
                viewModel.scope.launch { if (pubkey in viewModel.mutes.ids.value) viewModel.mutes.toggle(pubkey) }
            }
            9 -> viewModel.eventRepository.requestProfile(p1 as String)
            10 -> viewModel.followSets.sets.value.firstOrNull { it.dTag == p1 }?.let { set ->
                viewModel.scope.launch { for (pubkey in set.members) viewModel.eventRepository.requestProfile(pubkey) }
            }
            11, 12, 13 -> {
                val id = if (p1 is NostrEvent) p1.id else p1 as String
                viewModel.eventRepository.getEvent(id)?.let { viewModel.noteBoostHandler(it) }
            }
            // The live_stream route: 21 the action sheet's follow / unfollow of the author; the
            // stream screen's 22 follow / unfollow of the host, 23 fetch a chatter's profile,
            // 24 mute a chatter, 25 bookmark the live event (by id).
            21, 22 -> viewModel.toggleFollow(p1 as String)
            23 -> viewModel.eventRepository.requestProfile(p1 as String)
            24 -> {
                val pubkey = p1 as String
                viewModel.scope.launch { if (pubkey !in viewModel.mutes.ids.value) viewModel.mutes.toggle(pubkey) }
            }
            25 -> viewModel.toggleBookmark(p1 as String)
            26 -> {
                val pubkey = p1 as String
                viewModel.scope.launch { if (pubkey in viewModel.mutes.ids.value) viewModel.mutes.toggle(pubkey) }
            }
            27 -> deleteSet(30030, p1 as String)
            28 -> {
                val list = p1 as UserList
                val tags = listOf(listOf("d", list.dTag), listOf("title", list.name)) + list.members.map { listOf("p", it) }
                viewModel.scope.launch { viewModel.publishListEvent(30000, "", tags)?.let { viewModel.followSets.update(it) } }
            }
            29 -> deleteSet(30000, p1 as String)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }

    /** Publishes a deletion (kind 5) of the account's set of [setKind] under [dTag]. */
    private fun deleteSet(setKind: Int, dTag: String) {
        val pubkey = viewModel.activePubkey ?: return
        val address = "$setKind:$pubkey:$dTag"
        viewModel.scope.launch {
            viewModel.publishListEvent(5, "", listOf(listOf("a", address), listOf("k", setKind.toString())))
        }
    }
}
