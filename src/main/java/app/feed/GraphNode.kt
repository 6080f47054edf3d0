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
)
