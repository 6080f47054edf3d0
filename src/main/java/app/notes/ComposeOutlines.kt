package app.notes

/** Compose's outlined emit and group calls: see app.common.ComposeOutlines. */
typealias ComposeOutlines = app.common.ComposeOutlines
