package app.feed

import kotlin.coroutines.Continuation

/**
 * Predicates over a readiness flow's values, picked by [kind] (the continuation argument is the
 * compiled lambda's and is not used). Kind 2: the value is true (the wallet is ready). [step]
 * tells the waiting places apart and changes nothing in the test.
 */
class ReadinessCheck(
    private val kind: Int,
    private val step: Int,
    completion: Continuation<*>?,
) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean =
        when (kind) {
            2 -> value
            else -> throw IllegalArgumentException("ReadinessCheck kind $kind")
        }
}
