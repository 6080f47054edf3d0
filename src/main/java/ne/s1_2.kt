package ne

/** kotlinx.coroutines' SupervisorJobImpl, as its CompletableJob. */
typealias s1_2 = kotlinx.coroutines.CompletableJob
