package handlers

import app.feed.ScheduledNoteHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The scheduled notes' time limit (NostrCoroutine 0, [kind] 4): after ten seconds without the
 * scheduler relay's EOSE, the list is shown as it is.
 */
class ScheduledNoteTask(
    private val handler: ScheduledNoteHandler,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10_000L)
        handler.onDone()
    }
}
