package app.wallet.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.feed.GraphNode
import kotlin.math.roundToInt

/**
 * Modifier.offset block of one avatar of the social graph: the avatar sits in a box centred on
 * the graph's origin, and is moved by the node's position, the same offsets from the centre that
 * the edge layer draws its lines to. [size] is the avatar's size (the block is rebuilt when it
 * changes); [kind] is the slot the caller names (1 for the graph's avatars).
 */
class NodeOffsetBlock(
    @JvmField val node: GraphNode,
    @JvmField val size: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(densityArg: Any?): Any? {
        densityArg as Density
        return IntOffset(node.x.roundToInt(), node.y.roundToInt())
    }
}
