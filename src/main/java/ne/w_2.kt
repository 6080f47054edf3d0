package ne

/** kotlinx.coroutines' CoroutineDispatcher. */
typealias w_2 = kotlinx.coroutines.CoroutineDispatcher
