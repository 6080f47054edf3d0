package app.multi

/** Compose's MutableState. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
