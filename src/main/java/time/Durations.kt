package time

import util.Duration

/**
 * Conversions of a Duration to whole units.
 */
object Durations {
    /** The whole number of units in duration. */
    @JvmStatic
    fun convert(duration: Duration, unit: TimeUnit): Long = duration.nanos / unit.nanos

    @JvmStatic
    fun toMilliseconds(duration: Duration): Long = convert(duration, TimeUnit.MILLISECONDS)
}
