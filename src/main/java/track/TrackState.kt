package track

/** What is kept of a pointer that is down: its time, position on screen and down flag. */
class TrackState(val startChangeMonoSec: Long, val config: Long, val changedAddProtection: Boolean)
