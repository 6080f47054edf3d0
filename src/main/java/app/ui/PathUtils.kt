package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import joins.compose.callComposable

/**
 * Foundation's Canvas(modifier, onDraw) as the compiled settings swatches call it
 * (SettingsComposables.HueSwatchRow, ColorPreview): (changed, onDraw, composer, modifier).
 */
object PathUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun reportError(changed: Int, onDraw: Function1<*, *>, composer: Composer, modifier: Modifier) =
        callComposable(composer) { Canvas(modifier, onDraw as DrawScope.() -> Unit) }
}
