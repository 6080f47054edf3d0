package app.holder

/** Compose's DelegatableNode (a node of a modifier chain), as app/base/ClipUriGranter.kt names it. */
typealias Holder = androidx.compose.ui.node.DelegatableNode
