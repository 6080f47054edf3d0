package ne

/** kotlinx.coroutines' CoroutineScope. */
typealias a0_2 = kotlinx.coroutines.CoroutineScope
