package app.feed

import app.repo.GroupRegistry
import app.repo.GroupRoom

/**
 * The feed view model's relay group rooms (NIP-29) over a [GroupRegistry]: every room by its
 * "relayUrl|groupId" key, and one room looked up by its relay and group id (null while unknown).
 */
class GroupRoomStore(val registry: GroupRegistry) {
    val rooms: Map<String, GroupRoom> get() = registry.groups

    fun findRoom(relayUrl: String, groupId: String): GroupRoom? = registry.findGroup(relayUrl, groupId)

    fun find(relayUrl: String, groupId: String): GroupRoom? = findRoom(relayUrl, groupId)
}
