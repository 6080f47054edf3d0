package app.multi

/** Compose's MutableIntState. */
typealias IntCell = androidx.compose.runtime.MutableIntState
