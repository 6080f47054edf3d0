package da

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

/** ui-text's TextStyle file (TextStyleKt). */
object y7_2 {
    /** resolveDefaults: [style] with every unset attribute at its default, for [direction]. */
    @JvmStatic
    fun a(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
