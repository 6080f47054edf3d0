package tasks

/** Called when a task succeeds. */
interface SuccessListener {
    fun onSuccess(result: Any?)
}
