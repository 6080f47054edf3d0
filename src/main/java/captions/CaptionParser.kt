package captions

import mediautil.Sink

/** media3's SubtitleParser. */
interface CaptionParser {
    /** Parses one sample and hands the TimedCues it makes to [output]. */
    fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Sink)

    /** The cue replacement behaviour: 2 when each sample's cues replace the previous ones. */
    fun getVersion(): Int
}
