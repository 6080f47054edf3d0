package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.isDefault

/** material3's Switch file (SwitchKt), as the compiled code calls it (explicit composer, default mask). */
object a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource):
     * the compiled callers pass no thumb content and no interaction source (their mask bits 3
     * and 6 are always set).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SwitchColors?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        callComposable(composer) {
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 4) || enabled,
                colors = if (isDefault(default, 5) || colors == null) SwitchDefaults.colors() else colors,
            )
        }
    }
}
