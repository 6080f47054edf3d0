package persistence

/** The store of events waiting to be sent by a transport backend; its size tells how many wait. */
interface EventStore {
    fun pendingCount(): Int
}
