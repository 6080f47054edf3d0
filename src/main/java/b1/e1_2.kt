package b1

import android.view.MotionEvent
import app.base.TypedHolder

/**
 * A merged lambda class of which kind 28 is known: the pointer interop filter's motion event
 * handler. [a] is the filter's pointer handler (app.base.TypedHolder kind 10, whose number is the
 * dispatch state: 1 unknown, 2 dispatching to the view, 3 not dispatching), [b] the filter
 * (k2.v_2). A down event decides the state from whether the view handled it; other events are
 * just handed to the view.
 */
class e1_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val motionEvent = event as MotionEvent
        val filter = b as k2.v_2
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            (a as TypedHolder).number = if (filter.a(motionEvent)) 2 else 3
        } else {
            filter.a(motionEvent)
        }
    }
}
