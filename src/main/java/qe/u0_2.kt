package qe

/** kotlinx.coroutines' StateFlow. */
typealias u0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
