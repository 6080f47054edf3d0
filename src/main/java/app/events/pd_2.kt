package app.events

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import joins.compose.callComposable
import joins.compose.colorOf
import joins.compose.content0
import joins.compose.isDefault

/** material3's Tab file (TabKt), as the compiled code calls it (explicit composer, default mask). */
object pd_2 {
    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor,
     * unselectedContentColor): colours come as Color's packed Long; the compiled callers pass no
     * interaction source (mask bit 8).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        selected: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        text: Any?,
        icon: Any?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            val selectedColor = if (isDefault(default, 6)) LocalContentColor.current else colorOf(selectedContentColor)
            Tab(
                selected = selected,
                onClick = onClick as () -> Unit,
                modifier = if (isDefault(default, 2) || modifier == null) Modifier else modifier,
                enabled = isDefault(default, 3) || enabled,
                text = if (isDefault(default, 4) || text == null) null else content0(text),
                icon = if (isDefault(default, 5) || icon == null) null else content0(icon),
                selectedContentColor = selectedColor,
                unselectedContentColor = if (isDefault(default, 7)) selectedColor else colorOf(unselectedContentColor),
            )
        }
    }
}
