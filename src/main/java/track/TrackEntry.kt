package track

/**
 * One pointer of an input event: id, time, position (packed), whether it is down, pressure,
 * position on screen (packed, `config`), type and flags.
 */
class TrackEntry(
    val trackId: Long,
    val peakSignalLevel: Long,
    val headroomAdjust: Long,
    val pcmEncoding: Boolean,
    val pcmSignalType: Float,
    val config: Long,
    val sampleTime: Int,
    val isValid: Boolean,
    val isUpdated: Boolean,
    val isSuspicious: Boolean,
)
