package app.events

/** A piece of sync work run to its end by [execute] (CoroutineTask kind 8). */
class SyncJob(private val work: suspend () -> Unit) {
    suspend fun execute() = work()
}
