package d2

/** Compose's Painter. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
