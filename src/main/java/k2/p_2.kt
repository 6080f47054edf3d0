@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k2

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.toCancelMotionEventScope
import androidx.compose.ui.input.pointer.toMotionEventScope

/** Compose's pointer interop utilities as the compiled code calls them. */
object p_2 {
    /**
     * Hands [event]'s platform motion event, moved by the packed [offset], to [block]; with
     * [cancel], as an ACTION_CANCEL event.
     */
    @JvmStatic
    fun h(event: PointerEvent, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
        val position = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()))
        if (cancel) {
            event.toCancelMotionEventScope(position, block)
        } else {
            event.toMotionEventScope(position, block)
        }
    }
}
