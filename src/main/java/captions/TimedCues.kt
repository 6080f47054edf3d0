package captions

import cues.SubtitleCue

/** media3's CuesWithTiming: cues with their start time and duration in microseconds (C.TIME_UNSET when unknown). */
class TimedCues(@JvmField val cues: List<SubtitleCue>, @JvmField val startTimeUs: Long, @JvmField val durationUs: Long)
