package app.events

import app.graphics.LayerScope
import app.holder.LayerHolder
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument action that hands [block] a value chosen by [kind]; the last kind runs [block]
 * on the shared layer scope and then rebuilds its outline.
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val block: (Any?) -> Any?) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> block.invoke(RecordA(1))
            1 -> block.invoke(RecordA(0))
            2 -> block.invoke(false)
            else -> {
                // Every call of this kind works on the same shared scope.
                val scope: LayerScope = LayerHolder.sharedScope
                block.invoke(scope)
                // The outline is rebuilt after the block runs, so it reflects any shape, size or
                // density the block changed.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
            }
        }
        return Unit
    }
}
