package app.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.Analytics

/**
 * The post editor's schedule callbacks (PostEditorContent), chosen by [kind]:
 * 0 and 1, the date or the time picker dismissed ([first] its open flag, [second] the scheduled
 * time): the picker closes, and without a picked time the note is no longer scheduled;
 * 2 and 3, the schedule button of the standard and the gallery editor ([first] the schedule
 * switch, [second] the date picker's open flag): switched on it opens the date picker, switched
 * off it drops the scheduled time.
 */
class ScheduleAction(
    private val viewModel: Analytics,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> {
                (first as MutableState<Any?>).value = false
                if ((second as State<*>).value == null) viewModel.onScheduleDismissed()
            }
            else -> {
                val enabled = (first as State<*>).value as Boolean? ?: false
                viewModel.markEdited()
                if (enabled) {
                    viewModel.onScheduleDismissed()
                } else {
                    viewModel.scheduleEnabled.value = true
                    (second as MutableState<Any?>).value = true
                }
            }
        }
        return Unit
    }
}
