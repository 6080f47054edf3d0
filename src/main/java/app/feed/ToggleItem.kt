package app.feed

/** A row of a list of switches: its [key], [label] and whether it is [enabled]. */
data class ToggleItem(val key: String, val label: String, val enabled: Boolean)
