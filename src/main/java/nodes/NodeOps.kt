package nodes

/** Compose's ComposeUiNode.Companion (node constructor and setters): see app.holder.ComposeNodeCompanion. */
typealias NodeOps = app.holder.ComposeNodeCompanion
