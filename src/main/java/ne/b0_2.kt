package ne

/** kotlinx.coroutines' CoroutineStart. */
typealias b0_2 = kotlinx.coroutines.CoroutineStart
