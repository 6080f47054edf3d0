package app.feed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The full-screen image's double tap (NostrCoroutine 16, [kind] 5): zooms in to twice the size
 * around the tapped point, or back out to the whole image; [offset] is the pan, [zoomed] whether
 * the image is zoomed in.
 */
class GestureCallbacks(
    private val scope: CoroutineScope,
    private val scale: MutableFloatState,
    private val offset: MutableState<*>,
    private val zoomed: MutableState<*>,
    private val kind: Int,
) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tap: Offset) {
        when (kind) {
            5 -> {
                val zoomIn = scale.floatValue <= 1f
                scale.floatValue = if (zoomIn) 2f else 1f
                (offset as MutableState<Offset>).value = if (zoomIn) Offset(-tap.x, -tap.y) else Offset.Zero
                (zoomed as MutableState<Any?>).value = zoomIn
            }
            else -> throw IllegalStateException("GestureCallbacks has no kind $kind")
        }
    }
}
