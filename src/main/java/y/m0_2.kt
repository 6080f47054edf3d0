package y

import kotlinx.coroutines.Job

/**
 * One mutation of a [n0_2] (animation-core's MutatorMutex.Mutator, which is internal): the job of
 * the coroutine that runs it ([a]); a newer mutation cancels it.
 */
class m0_2(@JvmField val a: Job)
