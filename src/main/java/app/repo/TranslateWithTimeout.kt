/*
 * Awaits the deferred translation for at most 5000 ms, giving null on timeout or on any exception.
 */
package app.repo

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

class TranslateWithTimeout(private val translator: Deferred<String>) {

    suspend fun execute(): String? = withTimeoutOrNull(5000) {
        try { translator.await() } catch (e: Exception) { null }
    }
}
