package ed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/**
 * The post editor's time picker dialog content (app.wallet.ui.PostEditorContent, [kind] 9): the
 * clock face of [state], whose hour and minute the dialog's OK takes.
 */
@OptIn(ExperimentalMaterial3Api::class)
class h0_2(private val state: TimePickerState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) {
            TimePicker(state)
        }
    }
}
