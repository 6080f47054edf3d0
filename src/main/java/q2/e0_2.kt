@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q2

import androidx.compose.ui.node.LayoutNode

/** Compose ui's LayoutNode companion: [Q] its ZComparator (z-index, then place order). */
object e0_2 {
    internal val Q: Comparator<LayoutNode>
        get() = LayoutNode.ZComparator
}
