package app.multi

/** Compose's MutableState. */
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
