package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.ThemePreset
import joins.compose.callComposable

/**
 * A composable body with its captured values, under the name SettingsComposables.Step4Content
 * builds it: ScreenContent(palette, 14, preset) is one theme preset's card content, the preset's
 * name in the palette's text colour over swatches of its primary, accent and surface colours.
 * [variant] is the compiled merged lambda's kind; 14 is the kind its callers use.
 */
class ScreenContent(
    private val palette: Any?,
    val variant: Int,
    private val preset: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /** The card's content: [scope] is the card's ColumnScope. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val colors = palette as ColorPalette
        val themePreset = preset as ThemePreset
        callComposable(composer as Composer) {
            Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(themePreset.displayName, style = MaterialTheme.typography.titleSmall, color = colors.onBackground)
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (swatch in listOf(colors.primary, colors.accent, colors.surface)) {
                        Box(Modifier.size(16.dp).background(swatch, CircleShape))
                    }
                }
            }
        }
        return Unit
    }
}
