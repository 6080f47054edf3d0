package b1

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/** material3's Checkbox file (CheckboxKt). */
object d2_2 {
    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource). Its
     * callers pass the state and the action; the optimiser folded the default mask away, so the
     * other arguments are placeholders for the defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: CheckboxColors?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?,
                modifier = modifier ?: Modifier,
            )
        }
    }
}
