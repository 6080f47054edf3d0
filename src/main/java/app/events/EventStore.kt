package app.events

/**
 * A store of events whose writes are buffered; flush commits the pending ones (Listener's kind 6
 * flushes it after the selection was handed on, kind 15 before the client signatures are read).
 */
interface EventStore {
    suspend fun flush()
}
