package y1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

/**
 * The graphics layer scope's density as the compiled code reads it (`layer.r.c()`: the layer's
 * Density and its density factor), as a dp value is turned into pixels inside graphicsLayer { }.
 */
val GraphicsLayerScope.r: Density get() = this

/** Density.density (pixels per dp). */
fun Density.c(): Float = density
