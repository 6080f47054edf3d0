package app.multi

/** Compose's MutableFloatState. */
typealias FloatCell = androidx.compose.runtime.MutableFloatState
