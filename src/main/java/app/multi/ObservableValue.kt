package app.multi

/** Compose's MutableState. */
typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
