package app.wallet.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.feed.Analytics
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The post editor's date picker dialog button (PostEditorContent, kind 1: its cancel button): the
 * date picker ([showDatePicker]) closes; with no time scheduled yet ([scheduledAt]) the note is no
 * longer scheduled.
 */
class DateConfirmButton(
    private val scheduledAt: State<*>,
    private val viewModel: Analytics,
    private val showDatePicker: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            TextButton(onClick = {
                showDatePicker.value = false
                if (scheduledAt.value == null) viewModel.onScheduleDismissed()
            }) { Text(stringResource(R.string.btn_cancel)) }
        }
    }
}
