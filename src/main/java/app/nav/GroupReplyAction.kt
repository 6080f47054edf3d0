package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr2.GroupEntry
import app.repo.ChatMessage

/**
 * The relay group room's long press on a message: the room's zap dialog opens for it, with the
 * amount the press offers (an index of the dialog's amounts, or none) prefilled.
 */
class GroupReplyAction(
    private val groupId: String,
    private val viewModel: FeedViewModel4,
    private val relayUrl: String,
    private val amount: MutableState<Int?>,
    private val entry: MutableState<GroupEntry?>,
) : (Any?, Any?) -> Any? {
    override fun invoke(message: Any?, amountIndex: Any?): Any? {
        val chat = message as ChatMessage
        entry.value = GroupEntry(groupId, relayUrl, chat.id, chat.sender)
        amount.value = amountIndex as Int?
        return Unit
    }
}
