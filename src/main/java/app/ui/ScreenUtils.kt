package app.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import joins.compose.colorOf

/**
 * Modifier.border(width, color, shape) as the compiled theme preset card calls it
 * (SettingsComposables.Step4Content): width in dp, the colour as its packed Long.
 */
object ScreenUtils {
    @JvmStatic
    fun outlined(modifier: Modifier, widthDp: Int, color: Long, shape: Shape): Modifier =
        modifier.border(widthDp.dp, colorOf(color), shape)
}
