package f1

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The window recomposer's body: [recomposer].runRecomposeAndApplyChanges(), until it is cancelled. */
class s1_2(private val recomposer: Recomposer, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recomposer.runRecomposeAndApplyChanges()
    }
}
