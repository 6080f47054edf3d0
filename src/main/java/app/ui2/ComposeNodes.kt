package app.ui2

/** Compose's outlined emit and group calls: see app.common.ComposeOutlines. */
typealias ComposeNodes = app.common.ComposeOutlines
