package y

import kotlin.coroutines.Continuation

/**
 * Suspend predicates of androidx.compose.animation.core, picked by [kind] (the continuation
 * argument is the compiled lambda's and is not used): kind 2 is InfiniteTransition's wait for a
 * duration scale above 0.
 */
class h0_2(private val kind: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> (value as Float) > 0f
        else -> throw IllegalArgumentException("h0_2 kind $kind")
    }
}
