package app.unit

/** Compose's Dp. */
typealias Dp = androidx.compose.ui.unit.Dp

/** The Dp's value (its field in the compiled code). */
val Dp.a: Float get() = value
