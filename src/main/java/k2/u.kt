package k2

import android.view.MotionEvent

/** A merged lambda class of which kind 0 is known: hands a (cancel) motion event to the interop filter's touch handler. */
class u(@JvmField val a: Any?, @JvmField val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        (a as v_2).a(event)
    }
}
