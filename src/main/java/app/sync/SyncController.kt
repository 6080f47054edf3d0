package app.sync

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Keeps a screen's data in step with the relays: [run] does one sync with [work] and then tells
 * [changes] that the data changed, which the screen follows.
 */
class SyncController(private val work: suspend () -> Unit) {
    private val changed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val changes: SharedFlow<Unit> = changed

    suspend fun run() {
        work()
        changed.emit(Unit)
    }
}
