package q2

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Compose ui's node functions as the compiled code calls them. */
object f_2 {
    /** invalidateDraw: the node draws again. */
    @JvmStatic
    fun n(node: Any) {
        (node as DrawModifierNode).invalidateDraw()
    }
}
