package app.feed

import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The profile route's load effect (app.nav.LoginScreenComposable, kind 7), keyed on the pubkey:
 * the profile view model is attached to the main view model's relays and event store, the
 * profile's metadata is asked for and its notes and follow list load; the profile's metadata event then stays in
 * the profile view model while the effect runs. The fourth argument is the compiled
 * lambda's continuation slot, always null here.
 */
class ProfileTask(
    val profileViewModel: ProfileViewModel,
    val pubkey: String,
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        profileViewModel.relayConnection = viewModel.relayPool
        profileViewModel.accountStore = viewModel.eventRepository
        profileViewModel.userPubkey = pubkey
        profileViewModel.followedPubkeys = viewModel.follows.ids.value.toList()
        viewModel.eventRepository.requestProfile(pubkey)
        // the profile's notes and replies come over the account's first relay (loadProfileFeed takes a relay URL)
        val relayUrl = viewModel.relayPool.connectedUrls().firstOrNull() ?: viewModel.relayPool.relayUrls.firstOrNull()
        if (relayUrl != null) {
            profileViewModel.loadProfileFeed(relayUrl, false)
            profileViewModel.loadProfileFeed(relayUrl, true)
        }
        // The profile's follow list (its newest kind 3): the followed pubkeys fill the Following
        // tab, and their profiles are asked for.
        val followsId = "userfollows-" + pubkey.take(8)
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            var newest = -1L
            viewModel.relayPool.eventsFor(followsId).collect { event ->
                if (event.kind != 3 || event.pubkey != pubkey || event.createdAt <= newest) return@collect
                newest = event.createdAt
                val follows = event.tags.mapNotNullTo(LinkedHashSet()) { tag -> tag.getOrNull(1)?.takeIf { tag[0] == "p" && it.length == 64 } }
                profileViewModel.followsFlow.value = follows
                // The missing profiles are asked for 50 at a time ("followprofiles", "followprofiles-1" ...).
                follows.filter { viewModel.eventRepository.getProfileData(it) == null }.chunked(50).forEachIndexed { i, authors ->
                    val subId = if (i == 0) "followprofiles" else "followprofiles-$i"
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        viewModel.relayPool.eventsFor(subId).collect { if (it.kind == 0) viewModel.eventRepository.addEvent(it) }
                    }
                    viewModel.relayPool.send(EventBuilder.buildReq(subId, RelayFilter(kinds = listOf(0), authors = authors, limit = authors.size)))
                }
            }
        }
        viewModel.relayPool.send(EventBuilder.buildReq(followsId, RelayFilter(kinds = listOf(3), authors = listOf(pubkey), limit = 1)))
        // The screen reads the profile as its metadata event (kind 0, parsed with
        // ProfileData.parse): the newest one the event store holds, again whenever the store takes
        // a newer one; a profile known only from the profile cache stands as an unsigned kind 0 of
        // its fields.
        val repository = viewModel.eventRepository
        var shown = -1L
        repository.profileVersion.collect {
            val data = repository.getProfileData(pubkey) ?: return@collect
            if (data.updatedAt == shown) return@collect
            shown = data.updatedAt
            profileViewModel._profile.value =
                repository.eventsById.values.firstOrNull { it.kind == 0 && it.pubkey == pubkey && it.createdAt == data.updatedAt }
                    ?: NostrEvent("", pubkey, data.updatedAt, 0, emptyList(), "", "").copy(profile = data)
        }
    }
}
