package app.drawing.node

import app.holder.ContentDrawScope
import app.unit.Density
import f1.*

/**
 * A mutable scope which takes in the definition for any drawing operations and caches them to be
 * re-used until the next invalidation (creating a DrawResult via [onDrawWithContent]) where the
 * state backed by the drawing parameters are changed.
 */
public class CacheDrawScope internal constructor() : Density {
    /**
     * Set only by onDrawWithContent and reset to null before each rebuild.
     */
    internal var drawResult: DrawResult? = null
    /**
     * Supplies the density used by this scope.
     */
    internal var node: DrawCacheParams = EmptyDrawCacheParams

    /**
     * Create a [DrawResult] object which encapsulates the drawing block that is cached until
     * invalidation occurs.
     */
    fun onDrawWithContent(block: ContentDrawScope.() -> Unit): DrawResult {
        // Calling this more than once in one drawBlock keeps only the last result.
        return DrawResult().apply {
            this.delegate = block
        }.also { drawResult = it }
    }

    /**
     * Both density values come from node, so they are only meaningful once a node has assigned
     * itself.
     */
    override fun c(): Float = node.c().c()

    override fun i0(): Float = node.c().i0()
}
