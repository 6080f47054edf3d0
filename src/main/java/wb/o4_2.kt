/*
 * Fills the post editor's date picker dialog with a Material date picker on the caller's state,
 * whose selected day the dialog's OK button (e0_2 kind 7) reads.
 */
package wb

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** The post editor's date picker dialog content (kind 3): the date picker on [state]. */
@OptIn(ExperimentalMaterial3Api::class)
class o4_2(private val state: DatePickerState, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the flags match this pattern and the composer can skip, the picker composed last
        // time is kept as it is.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer) { DatePicker(state) }
    }
}
