/*
 * Draws one node onto the draw scope's canvas and records it as a dependency of the scope's
 * current layer node. On a canvas that is not hardware accelerated, the node's packed offset and
 * size define a save or saveLayer region, followed by a translate and the settings matrix, then an
 * outline clip if the node clips. After settings.draw, every save, clip and Z toggle is undone in
 * reverse order. A released node is neither drawn nor tracked.
 */
package app.base

import android.graphics.Paint
import app.flow.DependencyFlags
import app.flow.DependencySet
import app.flow.DrawNode
import app.flow.NodeSettings
import app.flow.PathOutline
import app.flow.RectOutline
import app.flow.RenderCanvas
import app.flow.RoundedOutline
import app.media.DrawScope

/**
 * Renders a single [DrawNode] onto a [DrawScope]'s canvas.
 */
object NodeRenderer {

    /**
     * Draws [node] onto the canvas of [ctx] and, when the scope has a current node,
     * registers [node] as one of its dependencies.
     *
     * @param ctx the drawing scope providing the canvas and the current node
     * @param node the node to draw
     */
    fun renderNode(ctx: DrawScope, node: DrawNode) {
        val canvas = ctx.drawContext().canvas()
        val base = ctx.drawContext().layer as DrawNode?

        val settings = node.impl

        if (!node.isReleased) {
            node.prepare()
            if (!settings.isValid()) {
                try {
                    node.record()
                } catch (_: Throwable) {
                }
            }
            // Positive elevation turns Z on for the whole draw, and it is turned off again after
            // drawing.
            val needsLayer = needsLayerFlag(settings)

            if (needsLayer) {
                canvas.enableZ()
            }

            val c1 = app.flow.RenderCanvasKt.nativeCanvas(canvas)
            val flag2 = c1.isHardwareAccelerated
            if (!flag2) {
                c1.save()
                // Offset and size are packed: x/width in the high 32 bits, y/height in the low 32 bits
                val left = (node.topLeft shr 32).toInt().toFloat()
                // For example, topLeft (10 shl 32) or 20 with size (100 shl 32) or 50 gives left
                // 10, top 20, right 110, bottom 70.
                val top = (node.topLeft and 0xFFFFFFFFL).toInt().toFloat()
                val right = left + (node.size shr 32).toInt().toFloat()
                val bottom = top + (node.size and 0xFFFFFFFFL).toInt().toFloat()

                val e1 = settings.alpha()
                val f1 = settings.blendMode()

                // An offscreen layer bounded by the node rect is used when alpha is below 1, the
                // blend mode is not 3, or the compositing strategy is 1. The layer paint is
                // created once and cached on the node. Either branch adds one save, which the
                // second restore at the end undoes.
                if (e1 < 1.0f || f1 != 3 || settings.compositingStrategy() == 1) {
                    val paint = node.layerPaint ?: app.flow.ColorKt.createPaint().also { node.layerPaint = it }
                    paint.setAlpha(e1)
                    paint.setBlendMode(f1)
                    paint.setColorFilter(null)
                    c1.saveLayer(left, top, right, bottom, paint.nativePaint as Paint)
                } else {
                    c1.save()
                }

                c1.translate(left, top)
                val g1 = settings.matrix()
                c1.concat(g1)
            }

            // The outline clip applies only on the non-accelerated path and only when the node
            // asks to clip. Its save is restored right after drawing.
            val flag3 = !flag2 && node.clip
            if (flag3) {
                canvas.save()
                val drawable = node.outline()
                when (drawable) {
                    is RectOutline -> {
                        RenderCanvas.clipRect(canvas, drawable.rect)
                    }
                    is RoundedOutline -> {
                        // The cached path is rewound before reuse, so rounded rects from earlier
                        // draws do not pile up in the clip.
                        val pathObject = node.outlinePath?.also { it.nativePath.rewind() }
                            ?: app.flow.ColorKt.createPath().also { node.outlinePath = it }
                        app.flow.PathKt.addRoundRect(pathObject, drawable.roundRect)
                        canvas.clipPath(pathObject)
                    }
                    is PathOutline -> {
                        canvas.clipPath(drawable.path)
                    }
                }
            }

            if (base != null) {
                val q = base.dependencyTracker
                if (!q.isTracking) {
                    throw IllegalArgumentException("Only add dependencies during a tracking")
                }
                // One dependency is held as a plain reference until a second one arrives; then
                // both move into a set. Drawing A and then B under the same parent leaves
                // dependency null and dependencySet {A, B}.
                val current = q.dependencySet
                if (current != null) {
                    current.add(node)
                } else {
                    val c = q.dependency
                    if (c != null) {
                        // A second dependency turns the single reference into a set
                        val flags = DependencyFlags.DEFAULT
                        val set = DependencySet()
                        set.add(q.dependency as DrawNode)
                        set.add(node)
                        q.dependencySet = set
                        q.dependency = null
                    } else {
                        q.dependency = node
                    }
                }
                // Finding the node in the previous pass's set, or as the single old dependency,
                // removes it there and leaves its count alone. A node new to this parent has its
                // reference count raised by one.
                val old = q.oldDependencySet
                val z = if (old != null) {
                    !old.remove(node)
                } else {
                    val c = q.oldDependency
                    if (c !== node) {
                        true
                    } else {
                        q.oldDependency = null
                        false
                    }
                }
                if (z) {
                    node.referenceCount++
                }
            }

            settings.draw(canvas)

            if (flag3) {
                canvas.restore()
            }

            if (needsLayer) {
                canvas.disableZ()
            }

            // The two restores match the first save and the save or saveLayer made above.
            if (!flag2) {
                c1.restore()
                c1.restore()
            }
        }
    }

    /**
     * Whether the node has a positive elevation.
     */
    private fun needsLayerFlag(settings: NodeSettings): Boolean = settings.elevation() > 0f
}
