package ne

/** kotlinx.coroutines' job implementation (JobSupport), as its Job. */
typealias k1_2 = kotlinx.coroutines.Job
