/*
 * For either kind, passes the MotionEvent to owner.a and returns Unit; a non-MotionEvent throws
 * ClassCastException.
 */
package ui.touch

import android.view.MotionEvent

import ui.touch.v_2

class TouchEventForwarder(val owner: v_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            owner.a.invoke(o as MotionEvent)
            Unit
        }
        else -> {
            owner.a.invoke(o as MotionEvent)
            Unit
        }
    }
}
