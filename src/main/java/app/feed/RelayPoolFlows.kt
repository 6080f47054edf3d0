package app.feed

import app.nostr.StepOne
import app.relay.RelayPool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/*
 * The relay pool's event streams under the names StartupJob reads them by.
 */

/** Each relay URL as it connects (relays connected before collection began are not repeated). */
val RelayPool.W: Flow<String>
    get() = flow {
        var previous = connectedRelays.value.toSet()
        connectedRelays.collect { urls ->
            val now = urls.toSet()
            for (url in now) if (url !in previous) emit(url)
            previous = now
        }
    }

/** Each subscription id as a relay ends its stored events (EOSE). */
val RelayPool.Q: Flow<String>
    get() = messages.mapNotNull { (it.second as? StepOne)?.subscriptionId }
