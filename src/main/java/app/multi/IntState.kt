package app.multi

/** Compose's MutableIntState. */
typealias IntState = androidx.compose.runtime.MutableIntState
