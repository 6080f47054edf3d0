package app.coroutines2

import kotlin.coroutines.Continuation
import td.c_2 as ContinuationImpl

/**
 * Base of a suspend lambda's state machine, as Kotlin's SuspendLambda, but leaving the arity to
 * the subclass (ArityLambda declares it).
 */
abstract class SuspendLambda(completion: Continuation<Any?>?) : ContinuationImpl(completion)
