package app.nav

import app.feed.FeedViewModel4
import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The simple routes' effects (NavGraphContent runs them keyed on the pubkey they read). The last
 * argument is the continuation slot of the compiled form: callers pass null.
 */

/** The relay detail's: asks the relays for the operator's profile when it isn't known yet. */
fun ViewModelEffect(operatorPubkey: String?, viewModel: FeedViewModel4, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (operatorPubkey != null && viewModel.eventRepository.getProfile(operatorPubkey) == null) {
        viewModel.eventRepository.requestProfile(operatorPubkey)
    }
}

/**
 * The list detail's (kind 1): asks the relays for the people lists (kind 30000) of [pubkey] and
 * the profiles of their authors and of the known lists' members; the account's own lists land in
 * its follow sets.
 */
fun ViewModelEffect(viewModel: FeedViewModel4, pubkey: String, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.relayPool.send(EventBuilder.buildReq("lists-$pubkey", RelayFilter(kinds = listOf(30000), authors = listOf(pubkey))))
    if (viewModel.eventRepository.getProfile(pubkey) == null) viewModel.eventRepository.requestProfile(pubkey)
    // the members of the lists already known, so that the list shows their names
    for (set in viewModel.followSets.sets.value) if (set.pubkey == pubkey) for (member in set.members) {
        if (viewModel.eventRepository.getProfile(member) == null) viewModel.eventRepository.requestProfile(member)
    }
}
