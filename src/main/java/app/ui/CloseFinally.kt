package app.ui

import java.io.Closeable

/**
 * Closes [closeable] once a block that used it has ended with [cause] (kotlin.io's closeFinally,
 * internal to the standard library): without a cause it is closed plainly, with one a failure to
 * close is added to the cause as suppressed.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
