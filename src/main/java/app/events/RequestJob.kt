package app.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hides a modal bottom sheet with its animation (kind 11, the zap sheet's close action, which
 * calls its onClose once this job ends). [completion] is the decompiled lambda's continuation,
 * unused.
 */
class RequestJob(
    val request: PendingRequest,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.hide()
    }
}
