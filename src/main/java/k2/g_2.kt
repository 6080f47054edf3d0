@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k2

import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's PointerEvent: [a] is its changes, [b] its flags of the platform event it came from. */
typealias g_2 = PointerEvent

val PointerEvent.a: List<PointerInputChange>
    get() = changes

/** The platform event's flags, null when the event did not come from the platform. */
val PointerEvent.b: MotionEventFlags?
    get() = internalPointerEvent?.let { MotionEventFlags(it) }

/**
 * Compose's InternalPointerEvent (internal in Compose) as the interop filter writes it: [b] is
 * suppressMovementConsumption.
 */
class MotionEventFlags internal constructor(private val event: InternalPointerEvent) {
    var b: Boolean
        get() = event.suppressMovementConsumption
        set(value) {
            event.suppressMovementConsumption = value
        }
}
