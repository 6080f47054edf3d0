package app.modifier

/**
 * A node of a layout node's modifier chain (Compose's Modifier.Node): the kinds of node it is
 * (bit set), the kinds of it and every node after it (aggregateKinds), and the next node (child).
 */
open class ModifierNode(@JvmField var kinds: Int = 0) {
    @JvmField var aggregateKinds: Int = kinds
    @JvmField var child: ModifierNode? = null

    /** Appends [next] after this node and updates the aggregate kinds of this node. */
    fun append(next: ModifierNode) {
        child = next
        aggregateKinds = kinds or next.aggregateKinds
    }
}
