package app.wallet.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.feed.GraphEdge
import app.feed.GraphNode

/**
 * The social graph's edge layer (the Canvas under the avatars): one line per edge in [edges]
 * between the two nodes of [nodes] it joins, in [edgeColor] (a packed colour). Node positions
 * are offsets from the canvas centre, as the avatars are placed around the centre of their box;
 * an edge whose end is not among the nodes is not drawn.
 */
class SocialSheetContent(
    @JvmField val nodes: List<GraphNode>,
    @JvmField val edges: List<*>,
    @JvmField val edgeColor: Long,
) : (Any?) -> Unit {
    override fun invoke(scopeArg: Any?) {
        val scope = scopeArg as DrawScope
        val byPubkey = HashMap<String, GraphNode>(nodes.size * 2)
        for (node in nodes) {
            byPubkey[node.pubkey] = node
        }
        val center = scope.center
        val color = Color(edgeColor.toULong())
        for (item in edges) {
            val edge = item as GraphEdge
            val from = byPubkey[edge.fromPubkey] ?: continue
            val to = byPubkey[edge.toPubkey] ?: continue
            scope.drawLine(
                color,
                Offset(center.x + from.x, center.y + from.y),
                Offset(center.x + to.x, center.y + to.y),
                1.0f,
            )
        }
    }
}
