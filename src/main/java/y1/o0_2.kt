package y1

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's GraphicsLayerScope. */
typealias o0_2 = GraphicsLayerScope

/** Sets alpha. */
fun GraphicsLayerScope.e(value: Float) {
    alpha = value
}

/** Sets scaleX. */
fun GraphicsLayerScope.f(value: Float) {
    scaleX = value
}

/** Sets scaleY. */
fun GraphicsLayerScope.g(value: Float) {
    scaleY = value
}

/** Sets translationX. */
fun GraphicsLayerScope.l(value: Float) {
    translationX = value
}

/** Sets translationY. */
fun GraphicsLayerScope.o(value: Float) {
    translationY = value
}
