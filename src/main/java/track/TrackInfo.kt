package track

/** A pointer's change: the current values and the previous time, position and down flag. */
class TrackInfo(
    val trackId: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val isValid: Boolean,
    val isUpdated: Boolean,
    val isSuspicious: Boolean,
)
