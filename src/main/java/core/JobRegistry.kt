package core

import app.feed.DispatchLambda3
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The jobs running for a service; each leaves the registry when it completes. */
class JobRegistry {
    val lock = Any()
    val jobs: MutableSet<Job> = LinkedHashSet()

    fun track(job: CompletableJob) {
        synchronized(lock) { jobs.add(job) }
        val remove = DispatchLambda3(this, 12, job)
        job.invokeOnCompletion { remove.invoke(it) }
    }

    /** Cancels every running job. */
    fun cancelAll() {
        val running = synchronized(lock) { jobs.toList() }
        running.forEach { it.cancel() }
    }
}
