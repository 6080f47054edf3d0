package rd

/** Kotlin's CoroutineContext. */
typealias h_2 = kotlin.coroutines.CoroutineContext
