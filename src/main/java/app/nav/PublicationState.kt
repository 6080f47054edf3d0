package app.nav

import app.feed.AuthRepository
import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope

/**
 * The follow-suggestions screen's LaunchedEffect (FeedNavDestination, kind 1): starts the load of
 * the suggestions over the view model's relays, once per AuthRepository (a load already started
 * is kept). The third argument is the compiled lambda's continuation slot, always null here.
 */
class PublicationState(
    val repository: AuthRepository,
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.loadSuggestions(viewModel.relayPool)
    }
}
