package app.feed

/**
 * All fields are vals, so moving a node means making a copy.
 */
data class GraphNode(
    val pubkey: String,
    val degree: Int,
    val followerCount: Int,
    val radius: Float,
    val x: Float,
    val y: Float,
    val vx: Float,
    val vy: Float
) {
    companion object {
        /** [node] moved to ([x], [y]) with velocity ([vx], [vy]); degree, follower count and radius stay. */
        fun copyWithPosition(node: GraphNode, x: Float, y: Float, vx: Float, vy: Float): GraphNode =
            node.copy(x = x, y = y, vx = vx, vy = vy)
    }
}
