/*
 * Dispatches one three-argument call to one of four actions chosen by caseId, with receiver and
 * holder carrying captured values whose types depend on that case. Case 0 sends a message through
 * the view model's action controller, case 1 launches a job on a coroutine scope, and case 2
 * forwards its arguments to a wrapped function and then clears a state. Every other caseId applies
 * a pinch-zoom update to a scale state and an offset state. Each case casts its arguments, so
 * wrong types throw ClassCastException.
 */
package app.nav

import android.content.ContentResolver
import android.net.Uri
import app.events.JobContinuation
import app.feed.FeedViewModel4
import app.multi.FloatValueState
import app.multi.readFloat
import app.multi.writeFloat
import app.multi.ValueState
import app.ui.currentOffset
import functions.Callback2
import functions.ComposeFunction3
import geometry.DpValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import f1.*

class DispatchLambda(val receiver: Any?, val caseId: Int, val holder: Any?) : ComposeFunction3<Any?, Any?, Any?, Unit> {
    // The view model becomes receiver and the scope becomes holder, which are the casts case 1
    // expects.
    constructor(scope: CoroutineScope, viewModel: FeedViewModel4) : this(viewModel, 1, scope)

    @Override
    override operator fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        when (caseId) {
            0 -> {
                val id = param1 as Long
                // The holder string is passed between the id and the message, and a null fills the
                // fourth argument.
                val message = param2 as String
                (receiver as FeedViewModel4).actionController.sendMessage(id, (holder as String), message, null, param3 as Boolean)
            }
            1 -> {
                val contentResolver = param1 as ContentResolver
                // The work runs inside the launched JobContinuation, so invoke returns before it
                // finishes.
                val onResult = param3 as Callback2
                (holder as CoroutineScope).launch(
                    block = JobContinuation(contentResolver, param2 as Uri, receiver as FeedViewModel4, onResult, null)
                )
            }
            // The state is cleared only after the wrapped call returns, so an exception leaves it
            // unchanged.
            2 -> {
                (receiver as ComposeFunction3<Any?, Any?, Any?, Unit>).invoke(
                    param1 as String, param2 as String, param3 as List<*>
                )
                (holder as ValueState<Any?>).setValue(null)
            }
            else -> {
                // Delta multiplies the current scale: with scale 4.0 and delta 1.5 the product 6.0
                // is clamped to 5.0.
                val delta = param1 as Float
                val dragSum = param2 as DpValue
                (param3 as Float)
                // Zoom scale is kept between 0.3 and 5.0
                val newScale = (delta * (receiver as FloatValueState).readFloat()).coerceIn(0.3f, 5.0f)
                (receiver as FloatValueState).writeFloat(newScale)
                // The drag amount is added to the stored offset, so offsets accumulate across
                // calls.
                val currentDp = currentOffset((holder as ValueState<DpValue>))
                (holder as ValueState<DpValue>).setValue(DpValue(DpValue.plus(currentDp, dragSum.packedValue)))
            }
        }
    }
}
