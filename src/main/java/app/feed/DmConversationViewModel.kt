package app.feed

import androidx.lifecycle.ViewModel
import app.nostr2.DmMessage
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One direct-message conversation: its key (the other participants' pubkeys joined by ","), its
 * messages as the timeline gives them, and the message a reply being written answers.
 */
class DmConversationViewModel(val conversationKey: String = "") : ViewModel() {
    val messages = MutableStateFlow<List<DmMessage>>(emptyList())

    private val replyTargetState = MutableStateFlow<NostrEvent?>(null)

    /** The message whose action menu is open (a long press selects it), or null. */
    val selectedMessage = MutableStateFlow<DmMessage?>(null)

    /** The message an action (a reaction) is being picked for, or null; selecting a message clears it. */
    val actionTarget = MutableStateFlow<DmMessage?>(null)

    /** The message the next reply answers, or null for a plain message. */
    val replyTarget: StateFlow<NostrEvent?> = replyTargetState

    /** Answers [event] with the next message (the long-press "reply" action); null clears it. */
    fun setReplyTarget(event: NostrEvent?) {
        replyTargetState.value = event
    }
}
