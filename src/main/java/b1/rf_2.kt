package b1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composer
import joins.compose.callComposableFor

/** material3's TimePicker file (TimePickerKt). */
@OptIn(ExperimentalMaterial3Api::class)
object rf_2 {
    /** rememberTimePickerState(initialHour, initialMinute); is24Hour keeps its default. */
    @JvmStatic
    fun t(initialHour: Int, initialMinute: Int, composer: Composer): TimePickerState =
        callComposableFor(composer) { rememberTimePickerState(initialHour = initialHour, initialMinute = initialMinute) }
}
