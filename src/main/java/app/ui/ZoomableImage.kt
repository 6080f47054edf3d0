package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import joins.compose.callComposable
import kotlin.math.abs

/** How far (px) the unzoomed image is dragged up or down before letting go closes the viewer. */
private const val DISMISS_DISTANCE = 250f

/**
 * The full-screen viewer's image (FullScreenImageContent): [url] fitted to the screen; pinching
 * zooms and pans it; unzoomed, a vertical drag moves it and reports the distance to [onDragOffset]
 * (the viewer fades its background with it), and letting go past [DISMISS_DISTANCE] runs
 * [onDismiss]; a tap runs [onTap] (the viewer shows or hides its buttons). [offsetX] and [offsetY]
 * shift the image (the viewer passes 0).
 */
@Composable
private fun ZoomableImageBody(
    url: String,
    contentDescription: String?,
    onDismiss: () -> Unit,
    onDragOffset: (Float) -> Unit,
    modifier: Modifier?,
    offsetX: Float,
    offsetY: Float,
    onTap: () -> Unit,
) {
    var scale by remember { mutableFloatStateOf(1f) }
    var pan by remember { mutableStateOf(Offset.Zero) }
    var drag by remember { mutableFloatStateOf(0f) }
    val dragState = rememberDraggableState { delta ->
        drag += delta
        onDragOffset(abs(drag))
    }
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        modifier = (modifier ?: Modifier).fillMaxSize()
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offsetX + pan.x,
                translationY = offsetY + pan.y + drag,
            )
            .pointerInput(Unit) { detectTapGestures(onTap = { onTap() }) }
            .pointerInput(Unit) {
                detectTransformGestures { _, panChange, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 5f)
                    pan = if (scale > 1f) pan + panChange else Offset.Zero
                }
            }
            .draggable(
                state = dragState,
                orientation = Orientation.Vertical,
                enabled = scale == 1f,
                onDragStopped = {
                    if (abs(drag) > DISMISS_DISTANCE) onDismiss()
                    drag = 0f
                    onDragOffset(0f)
                },
            ),
    )
}

/** The same, called with an explicit composer as the compiled viewer does (changed is not handed on). */
@Suppress("UNUSED_PARAMETER")
fun ZoomableImage(
    url: String, contentDescription: String?, onDismiss: () -> Unit, onDragOffset: (Float) -> Unit,
    modifier: Modifier?, offsetX: Float, offsetY: Float, onTap: () -> Unit, composer: Composer, changed: Int,
) = callComposable(composer) {
    ZoomableImageBody(url, contentDescription, onDismiss, onDragOffset, modifier, offsetX, offsetY, onTap)
}
