package captions

/** media3's SubtitleParser.OutputOptions: the start time from which cues are wanted, and whether earlier ones are output too. */
class ParseOptions(@JvmField val startTimeUs: Long, @JvmField val outputAllCues: Boolean) {
    companion object {
        @JvmField
        val ALL = ParseOptions(-9223372036854775807L, false)
    }
}
