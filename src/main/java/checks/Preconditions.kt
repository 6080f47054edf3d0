/*
 * Throws an IllegalStateException with no message when the check fails.
 */
package checks

/** Guava-style state checks. */
object Preconditions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
