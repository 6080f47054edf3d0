/*
 * Keeps Dispatchers.IO in a static field that Java callers can read directly.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher. */
object IODispatcher {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
