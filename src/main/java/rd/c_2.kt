package rd

/** Kotlin's Continuation. */
typealias c_2<T> = kotlin.coroutines.Continuation<T>
