package vallazo

/**
 * Helper function for common dispose pattern that takes a Disposable as `this`
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    // block receives this even when null; cleanup runs on every exit.
    return try {
        block(this)
    } finally {
        // Errors from destroy are dropped so they never mask block's outcome.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}
