package actions

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The layer block of an animated alpha, read when the layer is drawn (kind 5, the only one: the scroll-to-top button's fade). */
class AlphaLayerBlock(private val alpha: State<Float>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = alpha.value
    }
}
