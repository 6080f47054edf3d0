package app.wallet.ui

/** A run of plain text between emoji shortcodes. */
data class TextSegment(val text: String) : ContentPart
