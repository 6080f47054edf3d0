package app.multi

/** Compose's MutableState. */
typealias ValueState<T> = androidx.compose.runtime.MutableState<T>
