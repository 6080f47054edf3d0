package app.multi

/** Compose's MutableState. */
typealias StateRef<T> = androidx.compose.runtime.MutableState<T>
