package ui

import app.feed.FollowersFetcher
import app.feed.ProfileViewModel
import app.relay.RelayPool
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The profile's followers load (launched by CoroutineTask kind 16): runs the followers fetch of
 * [requestId] for [pubkey] on [pool] under [subscriptionId].
 */
class FollowersFetch(
    private val pubkey: String,
    private val profile: ProfileViewModel,
    private val requestId: Int,
    private val pool: RelayPool,
    private val subscriptionId: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FollowersFetcher(pubkey, profile, requestId, pool, subscriptionId).fetch(scope)
    }
}
