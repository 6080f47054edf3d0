package app.graphics

/** Compose's ImageVector. */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
