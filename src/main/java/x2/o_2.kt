@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

/** Compose ui's SemanticsNode: [c] its layout node (internal in the library), [g] its id. */
typealias o_2 = SemanticsNode

internal val SemanticsNode.c: LayoutNode
    get() = layoutNode

val SemanticsNode.g: Int
    get() = id
