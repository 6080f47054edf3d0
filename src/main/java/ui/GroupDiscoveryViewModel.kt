package ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.DiscoveredGroup
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Relay-group discovery (NIP-29) as CoroutineTask kind 14 runs it: asks the default relays and
 * the account's relays ([relayListRepository]) through [relayPool] for groups' metadata and
 * members, and shows them in [discoveredGroups]; [discoveryLoading] is set while a request runs,
 * [discoveryRequestId] numbers the requests.
 */
class GroupDiscoveryViewModel(
    @JvmField val relayPool: RelayPool?,
    @JvmField val relayListRepository: RelayList?,
) : ViewModel() {
    /** The account's relays, each with whether it is read from. */
    fun interface RelayList {
        fun relayEntries(): List<Pair<String, Boolean>>
    }

    val discoveryLoading = MutableStateFlow(false)
    val discoveredGroups = MutableStateFlow<List<DiscoveredGroup>>(emptyList())

    @Volatile
    var discoveryRequestId: Int = 0

    val scope: CoroutineScope get() = viewModelScope
}
