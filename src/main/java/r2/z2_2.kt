package r2

import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import search.MentionSearch
import kotlin.coroutines.Continuation

/**
 * Suspend bodies selected by [kind]: 0 keeps the window recomposer's animation scale ([second], an
 * [r1_2]) in step with the system's ([first], a StateFlow<Float>); 10 waits for the end of the
 * stored results (EOSE) of the mention search [first] under the subscription id [second].
 */
class z2_2(
    private val first: Any?,
    private val second: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val scale = second as r1_2
                (first as StateFlow<Float>).collect { scale.a.floatValue = it }
            }
            10 -> ((first as MentionSearch).relayPool as RelayPool).awaitEose(second as String)
            else -> throw IllegalStateException("z2_2 has no kind $kind")
        }
    }
}
