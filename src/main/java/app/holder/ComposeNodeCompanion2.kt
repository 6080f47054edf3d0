package app.holder

/** Compose's ComposeUiNode.Companion: see app.holder.ComposeNodeCompanion. */
typealias ComposeNodeCompanion2 = app.holder.ComposeNodeCompanion
