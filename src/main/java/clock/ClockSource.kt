package clock

import android.os.SystemClock

/** A clock: kind 20 the wall clock, kind 19 the time since boot (uptime), both in milliseconds. */
class ClockSource(private val kind: Int) {
    fun getTime(): Long = when (kind) {
        20 -> System.currentTimeMillis()
        19 -> SystemClock.elapsedRealtime()
        else -> throw IllegalStateException("unknown clock $kind")
    }
}
