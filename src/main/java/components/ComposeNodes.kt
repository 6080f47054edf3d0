package components

/** Compose's outlined composite-key-hash step: see app.common.ComposeOutlines. */
typealias ComposeNodes = app.common.ComposeOutlines
