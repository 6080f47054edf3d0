package composeui

/** Compose's outlined emit and group calls: see app.common.ComposeOutlines. */
typealias ComposerOutlines = app.common.ComposeOutlines
