package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Moves a zoomed image to [offset]. */
fun setZoomOffset(offsetState: MutableState<Offset>, offset: Offset) {
    offsetState.value = offset
}

/**
 * Keeps a zoomed image's offset within what the zoom adds on each side, so no edge moves inside
 * the view: at [scale] the image may move by half the added width and height either way.
 */
fun clampZoomOffset(sizeState: MutableState<IntSize>, target: Offset, scale: Float): Offset {
    val maxX = sizeState.value.width * (scale - 1f) / 2f
    val maxY = sizeState.value.height * (scale - 1f) / 2f
    return Offset(target.x.coerceIn(-maxX, maxX), target.y.coerceIn(-maxY, maxY))
}
