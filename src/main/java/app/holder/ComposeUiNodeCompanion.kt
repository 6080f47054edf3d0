package app.holder

/** ComposeUiNode's constructor and setters (ComposeNodeCompanion), under the name some files use. */
typealias ComposeUiNodeCompanion = ComposeNodeCompanion
