package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A chat room as its top bar and online sheet show it: the names known for its members' pubkeys,
 * and the request to leave it, which the room screen acts on.
 */
open class ChatRoomModel : ViewModel() {
    /** Display names by pubkey, as the room's profiles arrive. */
    val names = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Set by the room menu's "Leave room"; the screen leaves and goes back. */
    val leaveRequested = MutableStateFlow(false)

    /** The member's name, or the start of the pubkey while no name is known. */
    fun displayName(pubkey: String): String = names.value[pubkey] ?: (pubkey.take(8) + "…")

    fun leave() {
        leaveRequested.value = true
    }
}
