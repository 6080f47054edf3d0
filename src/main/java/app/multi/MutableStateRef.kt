package app.multi

/** Compose's MutableState. */
typealias MutableStateRef<T> = androidx.compose.runtime.MutableState<T>
