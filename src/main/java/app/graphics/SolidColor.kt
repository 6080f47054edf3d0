package app.graphics

/** Compose's SolidColor brush. */
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
