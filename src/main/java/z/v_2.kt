package z

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * Compose foundation's default debug indication node: a dark overlay while pressed ([q]), a
 * lighter one while hovered ([r]) or focused ([s]). The interaction counting that sets the flags
 * runs in the program's collector (EventLambda kind 10).
 */
class v_2(val interactionSource: InteractionSource) : Modifier.Node(), DrawModifierNode {
    @JvmField var q = false
    @JvmField var r = false
    @JvmField var s = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (q) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (r || s) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
