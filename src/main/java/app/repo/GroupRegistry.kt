package app.repo

import app.nostr2.GroupMetadata
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The relay groups (NIP-29) the user is in, keyed "relayUrl|groupId": each room, its members, and
 * the set of joined keys. rooms is the list screens show, newest message first.
 */
class GroupRegistry {
    val groups: MutableMap<String, GroupRoom> = ConcurrentHashMap()
    val members: MutableMap<String, List<GroupMember>> = ConcurrentHashMap()

    /** Keys of the joined groups. */
    val state = MutableStateFlow<Set<String>>(emptySet())

    private val roomList = MutableStateFlow<List<GroupRoom>>(emptyList())
    val rooms: StateFlow<List<GroupRoom>> = roomList

    /** Publishes the rooms of the joined groups again. */
    fun refresh() {
        val joined = state.value
        roomList.value = groups.filterKeys { it in joined }.values.sortedByDescending { it.lastMessageAt }
    }

    fun findGroup(relayUrl: String, groupId: String): GroupRoom? = groups[l(relayUrl, groupId)]

    fun isJoined(relayUrl: String, groupId: String): Boolean = state.value.contains(l(relayUrl, groupId))

    fun join(relayUrl: String, groupId: String) {
        val key = l(relayUrl, groupId)
        groups.getOrPut(key) { GroupRoom(groupId, relayUrl, null, emptyList(), 0L) }
        state.value = state.value + key
        refresh()
    }

    fun leave(relayUrl: String, groupId: String) {
        state.value = state.value - l(relayUrl, groupId)
        refresh()
    }

    fun updateMetadata(relayUrl: String, groupId: String, metadata: GroupMetadata) {
        val key = l(relayUrl, groupId)
        val room = groups[key] ?: GroupRoom(groupId, relayUrl, null, emptyList(), 0L)
        groups[key] = room.copy(metadata = metadata)
        refresh()
    }

    /** Sets the room's name, keeping the rest of its metadata. */
    fun rename(relayUrl: String, groupId: String, name: String) {
        val key = l(relayUrl, groupId)
        val room = groups[key] ?: GroupRoom(groupId, relayUrl, null, emptyList(), 0L)
        val metadata = room.metadata?.copy(name = name) ?: GroupMetadata(groupId, name, null, null)
        groups[key] = room.copy(metadata = metadata)
        refresh()
    }

    fun setMembers(relayUrl: String, groupId: String, list: List<GroupMember>) {
        members[l(relayUrl, groupId)] = list
    }

    /** The room of [groupId] on [relayUrl], or null when the group is not known. */
    fun getRoom(relayUrl: String, groupId: String): GroupRoom? = findGroup(relayUrl, groupId)

    /** Replaces the members of a known group, in its room and in [members]. */
    fun updateMembers(relayUrl: String, groupId: String, list: List<GroupMember>) {
        val key = l(relayUrl, groupId)
        val room = groups[key] ?: return
        groups[key] = room.copy(members = list)
        members[key] = list
        refresh()
    }

    /** Adds a chat message to a known group's room (once, by id; the room's messages oldest first). */
    fun addMessage(relayUrl: String, groupId: String, message: ChatMessage) {
        val key = l(relayUrl, groupId)
        val room = groups[key] ?: return
        if (room.messages.any { it.id == message.id }) return
        groups[key] = room.copy(messages = (room.messages + message).sortedBy { it.timestamp }, lastMessageAt = maxOf(room.lastMessageAt, message.timestamp))
        refresh()
    }

    companion object {
        /** The key of a group: its relay URL and id joined by "|". */
        @JvmStatic
        fun l(relayUrl: String, groupId: String): String = "$relayUrl|$groupId"
    }

    /** The room of [groupId] on [relayUrl], or null (findGroup under the name the group screens use). */
    fun find(relayUrl: String, groupId: String): GroupRoom? = findGroup(relayUrl, groupId)
}
