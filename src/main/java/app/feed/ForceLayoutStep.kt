/*
 * Runs a force-directed layout over the followed-tag graph, one frame at a time, and writes node
 * positions back into the owner's followedTagsState until the motion settles. Each frame reads the
 * current nodes and the suggestion edges again. It sums pairwise repulsion, spring attraction
 * along edges and a pull toward the origin into force arrays, then updates velocity and position
 * with damping. The loop stops after 300 frames, when the fastest node drops below 0.5 after frame
 * 50, or when there are no nodes, and then sets layoutFinishedFlow to true.
 */
package app.feed

import kotlinx.coroutines.isActive
import f1.*

internal class ForceLayoutStep(private val owner: FeedViewModel3) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The compiled lambda's form: the continuation argument is not used. */
    constructor(owner: FeedViewModel3, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val layoutFinishedState = owner.layoutFinishedFlow
        val followedTagsState = owner.followedTagsState

        val repulsion = 8000f           // node-node push
        val attraction = 0.005f         // edge spring
        val idealDistance = 120f        // rest length of edges
        val damping = 0.88f             // velocity damping per frame
        val frameDelayMs = 33L          // ~30fps
        val maxIterations = 300         // stop after settling
        val coolingFactor = 0.5f        // max velocity to stop early
        val centerGravity = 0.01f       // gentle pull toward center

        var iter = 0
        while (iter < maxIterations && scope.isActive) {
            // Read again every frame, so nodes that change between frames are taken up; the
            // mutable copy is written back whole at the end of the frame.
            val nodes = followedTagsState.value.toMutableList()
            val edges = owner.suggestionsState.value
            val n = nodes.size
            if (n == 0) break
            val pubkeyToIdx = HashMap<String, Int>(n)
            // Lets edges find their endpoints by pubkey; with duplicate pubkeys the last index
            // wins.
            for (i in 0 until n) pubkeyToIdx[nodes[i].pubkey] = i
            val fx = FloatArray(n)
            val fy = FloatArray(n)
            // Repulsion between all pairs
            for (i in 0 until n) {
                val ni = nodes[i]
                for (j in i + 1 until n) {
                    val nj = nodes[j]
                    var dx = ni.x - nj.x
                    var dy = ni.y - nj.y
                    var distSq = dx * dx + dy * dy
                    // Nodes closer than 1 get a random offset between -1 and 1 on each axis, so
                    // coincident nodes are pushed apart in some direction instead of dividing by a
                    // near-zero distance.
                    if (distSq < 1f) { dx = (Math.random().toFloat() - 0.5f) * 2f; dy = (Math.random().toFloat() - 0.5f) * 2f; distSq = dx * dx + dy * dy }
                    val dist = Math.sqrt(distSq.toDouble()).toFloat()
                    // Larger nodes repel more
                    val f = (ni.radius + nj.radius) / 20f * repulsion / distSq
                    // With radii 10 and 10 at distance 100, f is 20 / 20 * 8000 / 10000 = 0.8,
                    // split along the unit vector; node i gets it and node j the opposite.
                    val fxi = f * dx / dist
                    val fyi = f * dy / dist
                    fx[i] += fxi; fy[i] += fyi
                    fx[j] -= fxi; fy[j] -= fyi
                }
            }
            // Attraction along edges (spring)
            for (edge in edges) {
                // Edges whose endpoints are not current nodes are skipped.
                val i = pubkeyToIdx[edge.fromPubkey] ?: continue
                val j = pubkeyToIdx[edge.toPubkey] ?: continue
                val ni = nodes[i]; val nj = nodes[j]
                val dx = nj.x - ni.x
                val dy = nj.y - ni.y
                val dist = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                if (dist < 0.01f) continue
                val displacement = dist - idealDistance
                // The spring grows with stretch past 120: at distance 200, f is 0.005 * 80 = 0.4,
                // pulling i toward j; closer than 120, it pushes them apart.
                val f = attraction * displacement
                val fxa = f * dx / dist
                val fya = f * dy / dist
                fx[i] += fxa; fy[i] += fya
                fx[j] -= fxa; fy[j] -= fya
            }
            // Center gravity
            for (i in 0 until n) {
                val node = nodes[i]
                fx[i] -= node.x * centerGravity
                fy[i] -= node.y * centerGravity
            }
            // Apply forces with damping
            var maxVel = 0f
            for (i in 0 until n) {
                val node = nodes[i]
                // Nodes with no edges are held at the origin with zero velocity and are left out
                // of the speed check.
                if (node.degree == 0) {
                    nodes[i] = GraphNode.copyWithPosition(node, 0f, 0f, 0f, 0f)
                    continue
                }
                // Force is added to velocity, then damped: vx 10 plus fx 2 gives 12 * 0.88 =
                // 10.56.
                val newVx = (node.vx + fx[i]) * damping
                val newVy = (node.vy + fy[i]) * damping
                nodes[i] = GraphNode.copyWithPosition(node,
                    node.x + newVx, node.y + newVy, newVx, newVy)
                val speed = Math.sqrt((newVx * newVx + newVy * newVy).toDouble()).toFloat()
                if (speed > maxVel) maxVel = speed
            }
            followedTagsState.value = nodes
            // Check convergence
            if (maxVel < coolingFactor && iter > 50) break
            kotlinx.coroutines.delay(frameDelayMs)
            iter++
        }
        // Reached when the loop ends by count, by convergence or on an empty graph; a cancellation
        // thrown from delay skips it.
        layoutFinishedState.value = true
    }
}
