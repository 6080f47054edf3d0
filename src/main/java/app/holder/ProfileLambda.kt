package app.holder

import app.collection.VectorList
import app.modifier.ModifierNode

/**
 * A node of the layout tree (Compose's LayoutNode): its measure and layout state, its modifier
 * chain (nodes.head), its children, and whether it still has to tell its nodes where it was placed.
 */
class ProfileLambda {
    /** The modifier chain; head is its first node. */
    class NodeChain {
        @JvmField var head: ModifierNode = ModifierNode(0)
    }

    @JvmField val layoutDelegate = LazyMeasuredItem()
    @JvmField var isDeactivated: Boolean = false
    @JvmField val nodes = NodeChain()
    @JvmField var needsPositionDispatch: Boolean = false
    @JvmField var coordinates: Any = this
    private var attached = false
    private val childNodes = VectorList(arrayOfNulls<ProfileLambda>(16))

    fun isAttached(): Boolean = attached

    fun attach() {
        attached = true
    }

    fun children(): VectorList<ProfileLambda> = childNodes

    fun addChild(child: ProfileLambda) {
        childNodes.add(child)
    }
}
