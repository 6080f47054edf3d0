package app.nav

import app.repo.GroupRegistry
import app.repo.GroupRoom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The relay group rooms as the group routes (RelayGroupScreen) read them from the main view model:
 * the joined rooms ([groupsState]) and the same grouped by relay ([groupsFlow]), the relays they
 * are on ([relays]), membership, the unread count, when the open room was last read, and the
 * picture picked for a group on its details screen (uploaded, waiting to be set).
 */
class GroupRoomsState(val registry: GroupRegistry, scope: CoroutineScope) {
    val groupsState: StateFlow<List<GroupRoom>> = registry.rooms

    val groupsFlow: StateFlow<Map<String, List<GroupRoom>>> = registry.rooms
        .map { rooms -> rooms.groupBy { it.relayUrl } }
        .stateIn(scope, SharingStarted.Eagerly, registry.rooms.value.groupBy { it.relayUrl })

    val relays: StateFlow<List<String>> = registry.rooms
        .map { rooms -> rooms.map { it.relayUrl }.distinct() }
        .stateIn(scope, SharingStarted.Eagerly, registry.rooms.value.map { it.relayUrl }.distinct())

    /**
     * When (epoch seconds) the user last read a room; messages after it count as unread. Set before
     * [unreadCount], whose eager collection reads it while this object is being made.
     */
    val lastReadAt = MutableStateFlow(System.currentTimeMillis() / 1000)

    /** Messages in joined rooms newer than [lastReadAt]. */
    val unreadCount: StateFlow<Int> = registry.rooms
        .map { rooms -> countUnread(rooms) }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    /** The URL of the picture uploaded for a group's details, until it is set or dropped. */
    val pickedPictureUrl = MutableStateFlow<String?>(null)

    private fun countUnread(rooms: List<GroupRoom>): Int {
        val since = lastReadAt.value
        return rooms.sumOf { room -> room.messages.count { it.timestamp > since } }
    }

    /** True when the account joined a room of the group [groupId] (on any relay). */
    fun isMember(groupId: String): Boolean = registry.rooms.value.any { it.groupId == groupId } ||
        registry.state.value.any { it.endsWith("|$groupId") }

    /** Marks every message up to now as read. */
    fun markRead() {
        lastReadAt.value = System.currentTimeMillis() / 1000
    }
}
