package rd

/** Kotlin's EmptyCoroutineContext. */
typealias i_2 = kotlin.coroutines.EmptyCoroutineContext
