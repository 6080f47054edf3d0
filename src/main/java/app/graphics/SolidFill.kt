package app.graphics

/** Compose's SolidColor brush, under the name the icons built in code use for their fill. */
typealias SolidFill = androidx.compose.ui.graphics.SolidColor
