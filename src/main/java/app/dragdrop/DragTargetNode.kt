/*
 * Routes drag-and-drop events down a node tree. onDragMove finds which descendant DragTargetNode
 * lies under the pointer and keeps it in currentTarget. As the pointer passes between that
 * descendant and childTarget, it sends enter, move and exit calls to each side. The other
 * callbacks forward to whichever of the two is set, and reset clears both so the next move
 * searches again.
 */
package app.dragdrop

import app.events.TargetSearchLambda
import app.geometry.Offsets
import app.modifier.LayoutNodeBase
import app.node.DispatchingNode
import app.flow3.FlowOperator
import app.node.TraversableTarget
import app.node.TraversalAction
import app.nostr.NodeBounds
import app.support.NodeVisitorLambda
import kotlin.jvm.internal.Ref
import f1.*

class DragTargetNode(
    val predicate: (DropEvent) -> EventProcessor?
) : LayoutNodeBase(), TraversableTarget, DispatchingNode, EventProcessor {

    var childTarget: EventProcessor? = null
    var currentTarget: DragTargetNode? = null

    override fun getDragValue(): Any = TrackInfo

    override fun onDragMove(event: DropEvent) {
        val previousTarget = currentTarget

        // The previous target is kept while the pointer stays inside its bounds, which skips the
        // descendant search on those moves.
        val newTarget = if (previousTarget != null &&
            event.dragEvent.let { NodeBounds.containsPoint(previousTarget, Offsets.of(it.x, it.y)) }) {
            previousTarget
        } else if (node.isAttached) {
            // The search lambda writes the found node into result.element; it stays null when no
            // descendant matches.
            val result = Ref.ObjectRef<Any?>()
            FlowOperator.traverseDescendants(this, TargetSearchLambda(result, this, event, 21))
            (result.element as TraversableTarget?) as DragTargetNode?
        } else {
            null
        }

        // Four handovers follow: a descendant is entered while childTarget exits, a descendant is
        // left while childTarget re-enters, one descendant replaces another, or the same receiver
        // simply gets the move.
        if (newTarget != null && previousTarget == null) {
            newTarget.onDragEntered(event)
            newTarget.onDragMove(event)
            childTarget?.onDragExit(event)
        } else if (newTarget == null && previousTarget != null) {
            childTarget?.let {
                it.onDragEntered(event)
                it.onDragMove(event)
            }
            previousTarget.onDragExit(event)
        } else if (newTarget != previousTarget) {
            newTarget?.let {
                it.onDragEntered(event)
                it.onDragMove(event)
            }
            previousTarget?.onDragExit(event)
        } else if (newTarget != null) {
            newTarget.onDragMove(event)
        } else {
            childTarget?.onDragMove(event)
        }

        currentTarget = newTarget
    }

    override fun onDragEntered(event: DropEvent) {
        val child = childTarget
        if (child == null) currentTarget?.onDragEntered(event) else child.onDragEntered(event)
    }

    // currentTarget is cleared so the next move starts a fresh search instead of reusing a node
    // the pointer has left.
    override fun onDragExit(event: DropEvent) {
        childTarget?.onDragExit(event)
        currentTarget?.onDragExit(event)
        currentTarget = null
    }

    override fun traverse(event: DropEvent) {
        val visitor = NodeVisitorLambda(event, 14)
        // Descendants are visited only when the visitor returns ContinueTraversal for this node
        // itself.
        if (visitor.invoke(this) != TraversalAction.ContinueTraversal) return
        FlowOperator.traverseDescendants(this, visitor)
    }

    override fun onDrop(event: DropEvent): Boolean {
        val target = currentTarget
        // Unlike onDragEntered and onDragEnded, drop prefers currentTarget over childTarget; with
        // neither set it reports false.
        if (target != null) return target.onDrop(event)
        val child = childTarget ?: return false
        return child.onDrop(event)
    }

    override fun onDragEnded(event: DropEvent) {
        val child = childTarget
        if (child == null) {
            currentTarget?.onDragEnded(event)
            return
        }
        child.onDragEnded(event)
    }

    override fun reset() {
        childTarget = null
        currentTarget = null
    }
}
