package vallazo.bindings

fun <T : Disposable?, R> T.use(block: (T) -> R) : R {
    try {
        return block(this)
    } finally {
        // Exceptions from destroy are dropped so they never hide the block's result or exception.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }
}
