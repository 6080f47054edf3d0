package app.multi

import app.state.ScreenState
import app.sync.SyncController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A screen following its sync (RelaySyncContinuation kind 0): each change the [controller]
 * reports for the screen ([screenState]) runs [onChange]. Runs until cancelled; the continuation
 * argument is the compiled lambda's.
 */
class r1_2(
    private val controller: SyncController,
    private val screenState: ScreenState,
    private val onChange: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.changes.collect { onChange() }
    }
}
