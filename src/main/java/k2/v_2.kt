package k2

import android.view.MotionEvent

/**
 * Compose's PointerInteropFilter (internal in Compose; the compiled code's copy of its pointer
 * handling is app.base.TypedHolder kind 10): [a] the view's touch handler, [c] whether the view
 * asked its parents not to intercept touches.
 */
class v_2(@JvmField var a: (MotionEvent) -> Boolean) {
    @JvmField
    var c: Boolean = false
}
