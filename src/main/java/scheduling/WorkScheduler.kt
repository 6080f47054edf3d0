package scheduling

/** Schedules the upload of pending events of a transport backend, after a delay in milliseconds. */
fun interface WorkScheduler {
    fun schedule(backendName: String, delayMs: Long)
}
