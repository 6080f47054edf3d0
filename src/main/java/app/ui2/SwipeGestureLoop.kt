/*
 * Runs one pass of a pull-down gesture: it waits for a press and sums movement until it passes the
 * slop. Past the slop it either abandons the gesture or takes it over as a downward drag; a
 * release before the slop counts as a tap. While dragging it snaps the Animatable to the new
 * offset through the given scope. On release it combines tracked velocity with the float state's
 * value to either call arrangement or animate back to 0.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracks a single-pointer gesture: a downward drag beyond [slot] moves [onRequestFocus] and
 * either triggers [arrangement] or springs back on release; a gesture that never passed the
 * slop counts as a tap and calls [onRemoteSuggestions].
 */
suspend fun AwaitPointerEventScope.SwipeGestureLoop(
    slot: Float,
    whenEmpty: CoroutineScope,
    arrangement: () -> Unit,
    onRemoteSuggestions: () -> Unit,
    onRequestFocus: Animatable<Float, AnimationVector1D>,
    onClotheClick: MutableFloatState,
) {
    // requireUnconsumed = false lets the gesture start even if another handler already consumed
    // the press.
    awaitFirstDown(requireUnconsumed = false)
    var accumulatedDeltaY = 0f
    val ref = VelocityTracker()
    var slopExceeded = false
    var dragDeltaX = 0f
    var captured = false

    while (true) {
        val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
        // A second finger ends the pass at once, with no tap or release handling.
        if (pointerEvent.changes.size != 1) {
            return
        }

        val pointerInputChange = pointerEvent.changes.first()
        val offset = pointerInputChange.positionChange()
        val position = pointerInputChange.position
        val uptimeMillis = pointerInputChange.uptimeMillis

        if (!captured) {
            dragDeltaX += offset.x
            accumulatedDeltaY += offset.y

            // With slot 10, moving 3 right and 12 down passes the slop on y; that move is downward
            // and mostly vertical, so the drag is captured and the Animatable snaps to 12, while
            // moving 12 up ends the pass.
            val exceedsSlop = Math.abs(dragDeltaX) > slot ||
                    Math.abs(accumulatedDeltaY) > slot

            if (exceedsSlop) {
                slopExceeded = true
                // Only a mostly vertical drag downwards is taken over
                if (!(Math.abs(accumulatedDeltaY) > Math.abs(dragDeltaX)) || !(accumulatedDeltaY > 0f)) {
                    return
                }
                // Launched in the given scope because AwaitPointerEventScope only allows its own
                // suspending pointer calls.
                whenEmpty.launch { onRequestFocus.snapTo(accumulatedDeltaY) }
                ref.addPosition(uptimeMillis, position)
                pointerInputChange.consume()
                captured = true
            }
        } else {
            val nextOffset =
                run {
                    // With a value of 50 and a move of -70, the sum of -20 is floored to 0.
                    val next = offset.y + onClotheClick.floatValue
                    if (next < 0f) 0f else next
                }
            whenEmpty.launch { onRequestFocus.snapTo(nextOffset) }
            ref.addPosition(uptimeMillis, position)
            pointerInputChange.consume()
        }

        if (pointerInputChange.pressed) {
            continue
        }

        if (captured) {
            val velocity = ref.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
            // Far enough, or flung hard enough, to complete the swipe
            if (velocity.y * 0.3f + onClotheClick.floatValue >= 120f) {
                arrangement()
                return
            }
            whenEmpty.launch { onRequestFocus.animateTo(0f) }
            return
        }
        // A press released before any slop, whose change nothing else consumed, is a tap.
        if (!slopExceeded && !pointerInputChange.isConsumed) {
            onRemoteSuggestions()
        }
        return
    }
}
