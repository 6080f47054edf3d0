package ne

/** kotlinx.coroutines' JobImpl, as its CompletableJob. */
typealias r1_2 = kotlinx.coroutines.CompletableJob
