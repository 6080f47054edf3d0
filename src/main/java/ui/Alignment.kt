package ui

/** Compose's Alignment: see androidx.compose.ui.Alignment. */
typealias Alignment = androidx.compose.ui.Alignment
