package uinode

/** Compose's ComposeUiNode.Companion: see app.holder.ComposeNodeCompanion. */
typealias NodeOperations = app.holder.ComposeNodeCompanion
