package app.events

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/** material3's TimePicker file (TimePickerKt), the same file as b1.rf_2, under the name these files import. */
@OptIn(ExperimentalMaterial3Api::class)
object rf_2 {
    /**
     * TimePicker(state, modifier, colors, layoutType). The callers' default mask is not handed
     * over: a null modifier or colors takes its default, and so does the layout type (the
     * orientation's own, as when the caller leaves it out).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(state: TimePickerState, modifier: Modifier?, colors: TimePickerColors?, layoutType: Int, composer: Composer, changed: Int) {
        callComposable(composer) {
            if (colors != null) TimePicker(state, modifier ?: Modifier, colors)
            else TimePicker(state, modifier ?: Modifier)
        }
    }
}
