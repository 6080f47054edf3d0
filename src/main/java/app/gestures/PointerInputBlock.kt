package app.gestures

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The hue swatch row's pointer input (SettingsComposables.HueSwatchRow): mode 1 taps, mode 2
 * horizontal drags. The touched x across the row's width picks the hue, 0 to 360 degrees, which
 * goes to [onHueSelected]. The continuation slot of the compiled constructor is not used.
 */
class PointerInputBlock(
    private val onHueSelected: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        fun hueAt(x: Float): Float {
            val width = scope.size.width.toFloat()
            return if (width <= 0f) 0f else (x / width).coerceIn(0f, 1f) * 360f
        }
        if (mode == 1) {
            scope.detectTapGestures(onTap = { onHueSelected(hueAt(it.x)) })
        } else {
            scope.detectHorizontalDragGestures { change, _ -> onHueSelected(hueAt(change.position.x)) }
        }
    }
}
