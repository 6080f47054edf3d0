package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.model.SelectedNote

/**
 * The zap dialog's confirm on the note routes (kinds 1 to 4, one per route): a zap of the given
 * amount (sats) for the selected note goes to the wallet (FeedViewModel4.sendZapRequest), and the
 * dialog closes.
 */
class SubmitDialogAction(
    val viewModel: FeedViewModel4,
    val selection: MutableState<SelectedNote?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(amount: Any?): Any? {
        val note = selection.value
        if (note != null) viewModel.sendZapRequest((amount as Number).toInt(), note.eventId)
        selection.value = null
        return Unit
    }
}
