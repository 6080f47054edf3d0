package ui.touch

import android.view.MotionEvent

/**
 * The touch filter of Compose's pointer interop (PointerInteropFilter, internal to the library, so
 * written here): a is the handler that the Android view's touch events are handed to.
 */
class v_2 {
    lateinit var a: (MotionEvent) -> Boolean
}
