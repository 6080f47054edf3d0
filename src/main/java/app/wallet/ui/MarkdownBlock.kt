package app.wallet.ui

/** A block of a parsed markdown article: the blocks implement UiMarker. */
typealias MarkdownBlock = UiMarker
