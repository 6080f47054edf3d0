/*
 * Throws IllegalArgumentException with the given message when a check fails, and a
 * NullPointerException without a message for null references.
 */
package mediautil

/** media3's Assertions: argument and null checks. */
object Checks {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun <T> checkNotNull(reference: T?): T {
        if (reference == null) throw NullPointerException()
        return reference
    }
}
