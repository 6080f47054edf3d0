/*
 * Coroutine body that suspends on queue.refresh() and ignores the scope it receives.
 */
package app.wallet.ui

import app.repo.ContactSession
import kotlinx.coroutines.CoroutineScope

/** 协程体：挂起调用 queue.refresh() */
class PlaybackAwaiter(private val queue: ContactSession) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        queue.refresh()
    }
}
