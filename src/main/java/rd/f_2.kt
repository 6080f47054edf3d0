package rd

/** Kotlin's CoroutineContext.Element. */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
