package app.nav

import app.repo.EventRepository2

/**
 * The navigation's call of the event repository's pruning (DispatchAction kind 3): drops the
 * stored events written longest ago, down to the store's cap; nothing without a store.
 */
fun EventRepository2.Companion.pruneOldEvents(repository: EventRepository2) {
    repository.persistence?.prune()
}
