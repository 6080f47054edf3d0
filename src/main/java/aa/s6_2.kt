package aa

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * foundation's transform gesture functions: f calculateZoom, d calculatePan (the pan as a packed
 * offset, x's float bits high, y's low, as the callers hold offsets).
 */
object s6_2 {
    @JvmStatic
    fun f(event: PointerEvent): Float = event.calculateZoom()

    @JvmStatic
    fun d(event: PointerEvent): Long {
        val pan = event.calculatePan()
        return (pan.x.toRawBits().toLong() shl 32) or (pan.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
