package layout

/** Compose's Remeasurement. */
typealias Remeasurement = androidx.compose.ui.layout.Remeasurement
