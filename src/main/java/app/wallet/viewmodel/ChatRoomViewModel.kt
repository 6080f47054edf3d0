package app.wallet.viewmodel

import androidx.lifecycle.ViewModel
import app.nostr2.GroupMetadata
import app.nostr2.Signer
import app.repo.GroupRegistry
import app.wallet.data.ChatRoom
import java.security.SecureRandom
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat screen's relay group rooms: the joined rooms of the GroupRegistry (roomRepository, null
 * while there is none), the rooms known but not joined (discoverRooms, after asking the relays for their groups), joining by a group address
 * ("host'group-id", NIP-29), creating a room, and the unread and pinned room ids.
 */
class ChatRoomViewModel(
    val roomRepository: GroupRegistry? = null,
    /** Asks the relays for the groups they host (kind 39000) before [discoverRooms] lists them; null lists the known ones only. */
    private val groupDiscovery: ui.GroupDiscoveryViewModel? = null,
) : ViewModel() {
    private val discovered = MutableStateFlow<List<ChatRoom>>(emptyList())
    val discoveredRooms: StateFlow<List<ChatRoom>> = discovered

    private val discovering = MutableStateFlow(false)
    val isDiscovering: StateFlow<Boolean> = discovering

    /** Ids of rooms with messages not yet read. */
    val unreadRoomIds = MutableStateFlow<Set<String>>(emptySet())

    private val pinned = MutableStateFlow<Set<String>>(emptySet())
    val pinnedRoomIds: StateFlow<Set<String>> = pinned

    private val createFlow = MutableSharedFlow<CreateRoomResult>(extraBufferCapacity = 8)
    val createResults: SharedFlow<CreateRoomResult> = createFlow

    private val joinFlow = MutableSharedFlow<JoinRoomResult>(extraBufferCapacity = 8)
    val joinResults: SharedFlow<JoinRoomResult> = joinFlow

    /** The rooms the registry knows but the account has not joined, the relays' groups (groupDiscovery) made known first. */
    fun discoverRooms() {
        val registry = roomRepository ?: return
        discovering.value = true
        val discovery = groupDiscovery
        if (discovery != null) {
            viewModelScope.launch {
                @Suppress("UNCHECKED_CAST")
                (app.coroutines.CoroutineTask(discovery, null, 14) as suspend CoroutineScope.() -> Any?).invoke(this)
                discovery.discoveryLoading.first { !it }
                for (group in discovery.discoveredGroups.value) {
                    if (registry.findGroup(group.relayUrl, group.metadata.groupId) == null) registry.updateMetadata(group.relayUrl, group.metadata.groupId, group.metadata)
                }
                listKnownRooms(registry)
            }
            return
        }
        listKnownRooms(registry)
    }

    private fun listKnownRooms(registry: GroupRegistry) {
        discovered.value = registry.groups.values
            .filter { !registry.isJoined(it.relayUrl, it.groupId) }
            .sortedByDescending { it.lastMessageAt }
        discovering.value = false
    }

    fun setPinned(roomId: String, name: String, isPinned: Boolean) {
        pinned.value = if (isPinned) pinned.value + roomId else pinned.value - roomId
    }

    /**
     * Joins the room a group address names: "host'group-id" (a host without a scheme is a wss://
     * relay). A malformed address, or no registry or signer, reports onError.
     */
    fun joinRoom(signer: Signer?, address: String, onSuccess: () -> Unit, onError: () -> Unit) {
        val registry = roomRepository
        val separator = address.lastIndexOf('\'')
        if (registry == null || signer == null || separator <= 0 || separator == address.length - 1) {
            onError()
            return
        }
        val host = address.substring(0, separator)
        val groupId = address.substring(separator + 1)
        val relayUrl = if (host.contains("://")) host else "wss://$host"
        registry.join(relayUrl, groupId)
        joinFlow.tryEmit(JoinRoomResult(true, "Joined $groupId on $relayUrl"))
        onSuccess()
    }

    /** Joins a room found by discoverRooms. */
    fun joinDiscoveredRoom(signer: Signer?, roomId: String, name: String) {
        val registry = roomRepository
        val room = discovered.value.firstOrNull { it.groupId == roomId }
        if (registry == null || signer == null || room == null) {
            joinFlow.tryEmit(JoinRoomResult(false, "Could not join ${name.ifEmpty { roomId }}"))
            return
        }
        registry.join(room.relayUrl, room.groupId)
        discovered.value = discovered.value - room
        joinFlow.tryEmit(JoinRoomResult(true, "Joined ${name.ifEmpty { roomId }}"))
    }

    /** Creates a room with a new random id on the first of the relays, with the given name and flags. */
    fun createRoom(
        signer: Signer?,
        name: String,
        relays: List<String>,
        isPrivate: Boolean,
        isClosed: Boolean,
        isRestricted: Boolean,
        isHidden: Boolean,
    ) {
        val registry = roomRepository
        val relayUrl = relays.firstOrNull()
        if (registry == null || signer == null || relayUrl == null) {
            createFlow.tryEmit(CreateRoomResult(false, "Could not create $name: no relay"))
            return
        }
        val bytes = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val groupId = bytes.joinToString("") { "%02x".format(it) }
        registry.join(relayUrl, groupId)
        registry.updateMetadata(
            relayUrl, groupId,
            GroupMetadata(groupId, name, null, null, isPrivate, isRestricted, isHidden, isClosed),
        )
        createFlow.tryEmit(CreateRoomResult(true, "Created $name ($relayUrl'$groupId)"))
    }
}
