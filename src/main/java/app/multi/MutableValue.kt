package app.multi

/** Compose's MutableState. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
