package app.repo

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Fetches the relay lists of the extended network (subscriptions "extnet-rl-…"): each kind 10002
 * answer goes to [relayLists], and [fetchProgress] counts the answers (MultiCollector kind 15).
 */
class ContactManager(val relayLists: RelayListStore) {
    val fetchProgress = MutableStateFlow<ProgressEvent?>(null)
}
