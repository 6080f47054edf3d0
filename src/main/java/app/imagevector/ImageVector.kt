package app.imagevector

/** Compose's ImageVector, as the copy of its cache names it. */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
