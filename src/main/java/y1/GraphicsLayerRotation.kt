package y1

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Sets rotationZ (degrees), as the compiled graphicsLayer blocks of the spinning icons call it. */
fun GraphicsLayerScope.a(value: Float) {
    rotationZ = value
}
