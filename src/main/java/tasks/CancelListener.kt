package tasks

/** Called when a task is cancelled. */
interface CancelListener {
    fun signal()
}
