package effects

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Effects the compiled screens launch, picked by kind. Kind 25: once the external signer has
 * signed in ([second] is true), the sign-in screen hands on to [first] (onAuthenticated, with
 * false: an existing account).
 */
@Suppress("UNCHECKED_CAST")
class LaunchedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> if ((second as State<*>).value == true) (first as (Any?) -> Any?)(false)
            else -> throw IllegalStateException("LaunchedTask kind $kind")
        }
    }
}
