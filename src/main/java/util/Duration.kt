/*
 * Holds a length of time as a count of nanoseconds, compared, hashed and printed by that count
 * alone.
 */
package util

import time.TimeUnit

/**
 * A length of time, kept in nanoseconds.
 */
class Duration private constructor(@JvmField val nanos: Long) : Comparable<Duration> {
    override fun compareTo(other: Duration): Int = nanos.compareTo(other.nanos)

    override fun equals(other: Any?): Boolean = other is Duration && other.nanos == nanos

    override fun hashCode(): Int = nanos.hashCode()

    override fun toString(): String = "${nanos}ns"

    companion object {
        /**
         * Overflow throws ArithmeticException; for example, of(2, SECONDS) gives 2_000_000_000 ns.
         */
        @JvmStatic
        fun of(amount: Long, unit: TimeUnit): Duration = Duration(Math.multiplyExact(amount, unit.nanos))
    }
}
