@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/** Compose foundation's selection gestures as the compiled code calls them. */
object r0_2 {
    /** distanceIsTolerable: the two changes are closer than the pointer's touch slop. */
    @JvmStatic
    fun u(viewConfiguration: ViewConfiguration, first: PointerInputChange, second: PointerInputChange): Boolean {
        val slop = viewConfiguration.pointerSlop(first.type)
        return (first.position - second.position).getDistance() < slop
    }
}
