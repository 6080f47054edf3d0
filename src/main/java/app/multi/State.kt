package app.multi

/** Compose's State. */
typealias State<T> = androidx.compose.runtime.State<T>
