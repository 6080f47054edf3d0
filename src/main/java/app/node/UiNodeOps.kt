package app.node

/** Compose's ComposeUiNode.Companion: see app.holder.ComposeNodeCompanion. */
typealias UiNodeOps = app.holder.ComposeNodeCompanion
