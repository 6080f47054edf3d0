package unit

/** Compose's Density. */
typealias Density = androidx.compose.ui.unit.Density
