package app.material

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable

/** material3's Switch with an explicit composer, as the picker rows call it. */
object ToggleSwitch {
    /**
     * A switch showing [checked]; a change goes to [onCheckedChange] with the new value. With
     * [checkIcon] the thumb of a checked switch carries a check mark.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggle(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        checkIcon: Boolean,
        colors: SwitchColors?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = callComposable(composer) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange?.let { callback -> { value: Boolean -> (callback as (Any?) -> Any?).invoke(value); Unit } },
            modifier = modifier ?: Modifier,
            thumbContent = if (checkIcon && checked) ({ Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier) }) else null,
            colors = colors ?: SwitchDefaults.colors(),
        )
    }
}
