package b1

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.callComposableFor

/** material3's DatePicker file (DatePickerKt). */
@OptIn(ExperimentalMaterial3Api::class)
object s5_2 {
    /** rememberDatePickerState(initialSelectedDateMillis); the other parameters keep their defaults. */
    @JvmStatic
    fun o(initialSelectedDateMillis: Long, composer: Composer): DatePickerState =
        callComposableFor(composer) { rememberDatePickerState(initialSelectedDateMillis = initialSelectedDateMillis) }

    /**
     * DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors). Its one
     * caller passes only the state; the optimiser folded the default mask away, so the other
     * arguments are placeholders for the defaults.
     */
    @JvmStatic
    fun b(
        state: DatePickerState,
        modifier: Modifier?,
        dateFormatter: Any?,
        title: Any?,
        headline: Any?,
        showModeToggle: Boolean,
        colors: Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            DatePicker(state = state, modifier = modifier ?: Modifier)
        }
    }
}
