package b1

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * rememberTransformableState's step callback: each (zoom, pan, rotation) step goes to the latest
 * callback held in [callback] (a rememberUpdatedState of the screen's transform callback). [kind]
 * is the lambda's number in the compiled code; 1 is the only one.
 */
class sd_2(private val callback: State<*>, private val kind: Int) : (Float, Offset, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        (callback.value as (Any?, Any?, Any?) -> Any?).invoke(zoom, pan, rotation)
    }
}
