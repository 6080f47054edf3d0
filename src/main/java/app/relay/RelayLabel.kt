package app.relay

/**
 * A relay's label as a screen shows it: just the text.
 */
data class RelayLabel(val text: String)
