package app.base

/** datatransport's SynchronizationGuard.CriticalSection: work run while the store is locked. */
interface c9_2 {
    fun execute(): Any?
}
