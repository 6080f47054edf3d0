package app.holder

import app.collection.VectorList
import app.modifier.ModifierNode

/** Helpers of the modifier-chain walk (Compose's DelegatableNode helpers). */
object TrackReader {
    /** The coordinates a node of [kind] is placed with: those of the layout node it is attached to. */
    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): Any {
        check((node.kinds and kind) != 0) { "node is not of kind $kind" }
        return coordinatorOf[node] ?: node
    }

    /** Coordinates given to nodes when their layout node was placed. */
    @JvmField
    val coordinatorOf: MutableMap<ModifierNode, Any> = java.util.WeakHashMap()

    /** Takes the last node off [stack], or null when there is none. */
    @JvmStatic
    fun pop(stack: VectorList<ModifierNode>?): ModifierNode? {
        if (stack == null || stack.isEmpty()) return null
        return stack.removeAt(stack.size - 1)
    }
}
