package tasks

/** Called when a task fails. */
interface FailureListener {
    fun onFailure(e1: Exception)
}
