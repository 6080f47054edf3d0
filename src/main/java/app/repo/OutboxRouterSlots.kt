package app.repo

import app.nostr.OutboxRouter
import app.relay.RelayPool

/*
 * The outbox-routing role's slots of OutboxRouter under the names the relay subscription manager
 * reads.
 */

/** The outbox router's relay pool (its first slot in the outbox-routing role). */
val OutboxRouter.relayPool: RelayPool get() = first as RelayPool

/** The outbox router's cache of the authors' relay lists (its second slot). */
val OutboxRouter.relayListCache: RelayListStore get() = second as RelayListStore
