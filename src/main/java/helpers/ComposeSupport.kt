package helpers

/** The optimiser's outlined Compose steps (key-hash update, spacer then string): see app.common.ComposeOutlines. */
typealias ComposeSupport = app.common.ComposeOutlines
