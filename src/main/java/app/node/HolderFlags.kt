package app.node

import androidx.compose.ui.Modifier

/** Compose's DelegatableNode, read for its node (app/base/ClipUriGranter.kt). */
typealias HolderFlags = androidx.compose.ui.node.DelegatableNode

/** Whether the modifier node is attached to a layout node (Modifier.Node.isAttached). */
val Modifier.Node.isActive: Boolean
    get() = isAttached
