package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.GroupEntry

/**
 * The relay group room's zap dialog confirm (kind 0): a zap request of the chosen amount (sats)
 * for the message the dialog is about, then the dialog closes (its entry and prefilled amount are
 * cleared).
 */
class GroupDialogConfirm(
    private val viewModel: FeedViewModel4,
    private val entry: MutableState<GroupEntry?>,
    private val selectedIndex: MutableState<Int?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(amount: Any?) {
        when (kind) {
            0 -> {
                val message = entry.value
                if (message != null) viewModel.sendZapRequest((amount as Number).toInt(), message.eventId)
                entry.value = null
                selectedIndex.value = null
            }
            else -> throw IllegalBranchException(kind)
        }
    }
}
