package ed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.feed.GraphNode

/**
 * A tap on the social graph (app.ui.SocialScreensKt, through NostrCoroutine 17; [kind] 4): the
 * tap is taken back through the graph's pan ([offset]) and zoom ([scale]) to graph coordinates
 * (the nodes' positions are offsets from the box centre), and the first node whose avatar (its
 * degree times 2 dp wide) holds it is handed to [onNode] by its pubkey.
 */
class v_2(
    private val scope: PointerInputScope,
    private val nodes: List<*>,
    private val density: Density,
    private val onNode: Function1<*, *>,
    private val offset: MutableState<*>,
    private val scale: MutableFloatState,
    private val kind: Int,
) : (Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tap: Offset) {
        when (kind) {
            4 -> {
                val pan = offset.value as Offset
                val zoom = scale.floatValue.takeIf { it > 0f } ?: 1f
                val centre = Offset(scope.size.width / 2f, scope.size.height / 2f)
                val point = (tap - centre - pan) / zoom
                for (node in nodes) {
                    node as GraphNode
                    val radius = with(density) { (node.degree * 2).dp.toPx() } / 2f
                    val dx = point.x - node.x
                    val dy = point.y - node.y
                    if (dx * dx + dy * dy <= radius * radius) {
                        (onNode as (String) -> Unit).invoke(node.pubkey)
                        return
                    }
                }
            }
            else -> throw IllegalStateException("v_2 has no kind $kind")
        }
    }
}
