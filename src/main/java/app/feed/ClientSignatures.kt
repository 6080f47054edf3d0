package app.feed

import app.events.EventStore

/**
 * Commits the event store's pending writes, then reads the service manager's client signatures
 * (Listener's kind 15 hands the list to its callback).
 */
suspend fun FeedViewModel3.getClientSignatures(eventStore: EventStore, serviceManager: ServiceManager): List<String> {
    eventStore.flush()
    return serviceManager.clientSignatures()
}
