package app.feed

import app.feed.GroupDiscoverViewModel
import app.relay.RelayPool

/** Collects one of the relay pool's shared flows into [owner]; never returns. */
suspend fun warmupRelays(relays: RelayPool, owner: GroupDiscoverViewModel, mode: Int) {
    // Mode 0 collects eventFlow and any other mode collects updateFlow; the collector is tagged 0
    // or 1 to match.
    if (mode == 0) {
        relays.eventFlow.collect(GroupDiscoverFlowCollector(owner, 0))
    } else {
        relays.updateFlow.collect(GroupDiscoverFlowCollector(owner, 1))
    }
}
