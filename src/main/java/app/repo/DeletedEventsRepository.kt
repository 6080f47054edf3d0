package app.repo

import java.util.concurrent.ConcurrentHashMap

/**
 * Events and addresses ("kind:pubkey:dTag") that their authors deleted (kind 5), so copies that
 * arrive later are dropped.
 */
class DeletedEventsRepository {
    private val deletedIds = ConcurrentHashMap.newKeySet<String>()
    private val deletedAddresses = ConcurrentHashMap.newKeySet<String>()

    fun isDeleted(eventId: String): Boolean = deletedIds.contains(eventId)

    fun isAddressDeleted(address: String): Boolean = deletedAddresses.contains(address)

    fun markDeleted(eventId: String) {
        deletedIds.add(eventId)
    }

    fun markAddressDeleted(address: String) {
        deletedAddresses.add(address)
    }

    fun clear() {
        deletedIds.clear()
        deletedAddresses.clear()
    }
}
