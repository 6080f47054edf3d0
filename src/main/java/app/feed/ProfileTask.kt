package app.feed

import kotlinx.coroutines.CoroutineScope

/**
 * The profile route's load effect (app.nav.LoginScreenComposable, kind 7), keyed on the pubkey:
 * the profile view model is attached to the main view model's relays and event store, the
 * profile's metadata is asked for and its notes load. The fourth argument is the compiled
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
        profileViewModel.loadProfileFeed(pubkey, false)
    }
}
