package app.events

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/**
 * material3's ExposedDropdownMenuDefaults as the dropdown fields call it: instance.indicator is
 * its TrailingIcon (the arrow that turns with [expanded]).
 */
object ToggleIndicatorDefaults {
    @JvmStatic
    val instance: ToggleIndicatorDefaults get() = this

    @OptIn(ExperimentalMaterial3Api::class)
    fun indicator(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        callComposable(composer) {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: Modifier)
        }
    }
}
