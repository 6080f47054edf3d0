package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.model.SelectedNote

/**
 * The zap dialog's onZap on the note routes (kinds 1 to 4, one per route): a zap of the amount
 * (sats) with the message, anonymous or not, for the selected note goes to the wallet
 * (FeedViewModel4.sendZapRequest), and the dialog closes.
 */
class SubmitDialogAction(
    val viewModel: FeedViewModel4,
    val selection: MutableState<SelectedNote?>,
    val kind: Int,
) : (Long, String, Boolean) -> Unit {
    override fun invoke(amount: Long, message: String, anonymous: Boolean) {
        val note = selection.value
        if (note != null) viewModel.sendZapRequest(amount.toInt(), note.eventId, message, anonymous)
        selection.value = null
    }
}
