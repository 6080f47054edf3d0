/*
 * Caches a drawing block and replays it until something invalidates it. On the first draw,
 * drawBlock is run through schedule, and its onDrawWithContent call stores a DrawResult in the
 * scope. Later draws just invoke that result's delegate. Both t0 and X reset the cache through
 * invalidateDrawResult. The node also gives the scope its density, layout direction and size.
 */
package app.drawing.node

import app.holder.ComposeMeasure
import app.holder.ContentDrawScope
import app.holder.DrawModifierNode
import app.holder.LoadSubscriptionWorker
import app.holder.release
import app.holder.requireCoordinator
import app.holder.requireLayoutNode
import app.holder.schedule
import app.unit.Density
import app.unit.LayoutDirection
import app.util.toSize

internal class CacheDrawModifierNode(
    val drawScope: CacheDrawScope,
    var drawBlock: CacheDrawScope.() -> DrawResult
) : ComposeMeasure(), LoadSubscriptionWorker, DrawCacheParams, DrawModifierNode {

    init {
        // This must happen before any draw, so that the scope's c() and i0() read this node's
        // layout density instead of EmptyDrawCacheParams.
        drawScope.node = this
    }

    var drawn = false

    override fun Q0() {}

    override fun h(scope: ContentDrawScope) {
        if (!drawn) {
            // Rebuild the cached draw result while observing the state it reads
            drawScope.drawResult = null
            schedule { drawScope.drawBlock() }
            // Only onDrawWithContent sets drawResult, so this fails when drawBlock returns without
            // calling it.
            checkNotNull(drawScope.drawResult) {
                "DrawResult not defined, did you forget to call onDraw?"
            }
            drawn = true
        }

        // Perform the draw operation with the cached result
        drawScope.drawResult!!.delegate.invoke(scope)
    }

    override fun t0() {
        invalidateDrawResult()
    }

    override fun X() {
        invalidateDrawResult()
    }

    fun invalidateDrawResult() {
        drawn = false
        // Clearing the result here and resetting drawn makes the next h call rebuild it by running
        // drawBlock again.
        drawScope.drawResult = null
        release()
    }

    override fun c(): Density = requireLayoutNode().density

    override val layoutDirection: LayoutDirection
        get() = requireLayoutNode().layoutDirection

    override fun m(): Long = toSize(requireCoordinator(128).size)
}
