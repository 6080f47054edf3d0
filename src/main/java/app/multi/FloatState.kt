package app.multi

/** Compose's MutableFloatState. */
typealias FloatState = androidx.compose.runtime.MutableFloatState
