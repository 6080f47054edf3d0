/*
 * Calls E on the signal and returns true for variant 0, Unit for 1 and 5 to 10, or else E's
 * result.
 */
package app.feed

import ne.r_2
import ne.E

class TimeoutTask(
    private val variant: Int,
    private val signal: r_2,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                signal.E()
                true
            }
            1, 5, 6, 7, 8, 9, 10 -> {
                signal.E()
                Unit
            }
            else -> signal.E()
        }
    }
}
