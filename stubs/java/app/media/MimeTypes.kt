// media3 stand-in (androidx.media3 is not served): MimeTypes; l normalises a MIME type (the
// legacy names of a few audio types to their standard ones, null stays null); g the track type of a
// MIME type (1 audio, 2 video, 3 text, 4 image, 5 metadata, 6 camera motion, -1 unknown); c the MIME
// type of an RFC 6381 codec string (null when unknown); h, k, i whether a type is audio, video, image.
package app.media

/**
 * Unlike media3, no custom MIME types registered at run time are consulted, so g gives -1 and c
 * gives null for any type or codec outside the fixed lists here.
 */
object MimeTypes {
    @JvmStatic
    fun l(mimeType: String?): String? = when (mimeType) {
        null -> null
        "audio/x-flac" -> "audio/flac"
        "audio/mp3" -> "audio/mpeg"
        "audio/x-wav" -> "audio/wav"
        else -> mimeType
    }

    @JvmStatic
    fun h(mimeType: String?): Boolean = topLevelType(mimeType) == "audio"

    @JvmStatic
    fun k(mimeType: String?): Boolean = topLevelType(mimeType) == "video"

    @JvmStatic
    fun i(mimeType: String?): Boolean =
        topLevelType(mimeType) == "image" || mimeType == "application/x-image-uri"

    private fun isText(mimeType: String?): Boolean = topLevelType(mimeType) == "text" ||
        mimeType in setOf("application/x-media3-cues", "application/cea-608", "application/cea-708",
            "application/x-mp4-cea-608", "application/x-subrip", "application/ttml+xml",
            "application/x-quicktime-tx3g", "application/x-mp4-vtt", "application/x-rawcc",
            "application/vobsub", "application/pgs", "application/dvbsubs")

    @JvmStatic
    fun g(mimeType: String?): Int = when {
        mimeType.isNullOrEmpty() -> -1
        h(mimeType) -> 1
        k(mimeType) -> 2
        isText(mimeType) -> 3
        i(mimeType) -> 4
        mimeType == "application/id3" || mimeType == "application/x-emsg" ||
            mimeType == "application/x-scte35" || mimeType == "application/x-icy" -> 5
        mimeType == "application/x-camera-motion" -> 6
        else -> -1
    }

    @JvmStatic
    fun c(codec: String?): String? {
        if (codec == null) return null
        val c = codec.trim().lowercase()
        return when {
            c.startsWith("avc1") || c.startsWith("avc3") -> "video/avc"
            c.startsWith("hev1") || c.startsWith("hvc1") -> "video/hevc"
            c.startsWith("dvav") || c.startsWith("dva1") || c.startsWith("dvhe") || c.startsWith("dvh1") -> "video/dolby-vision"
            c.startsWith("av01") -> "video/av01"
            c.startsWith("vp9") || c.startsWith("vp09") -> "video/x-vnd.on2.vp9"
            c.startsWith("vp8") || c.startsWith("vp08") -> "video/x-vnd.on2.vp8"
            c.startsWith("mp4a") -> mp4aMimeType(c)
            c.startsWith("mha1") -> "audio/mha1"
            c.startsWith("mhm1") -> "audio/mhm1"
            c.startsWith("ac-3") || c.startsWith("dac3") -> "audio/ac3"
            c.startsWith("ec-3") || c.startsWith("dec3") -> "audio/eac3"
            c.startsWith("ec+3") -> "audio/eac3-joc"
            c.startsWith("ac-4") || c.startsWith("dac4") -> "audio/ac4"
            c.startsWith("dtsc") -> "audio/vnd.dts"
            c.startsWith("dtse") -> "audio/vnd.dts.hd;profile=lbr"
            c.startsWith("dtsh") || c.startsWith("dtsl") -> "audio/vnd.dts.hd"
            c.startsWith("dtsx") -> "audio/vnd.dts.uhd;profile=p2"
            c.startsWith("opus") -> "audio/opus"
            c.startsWith("vorbis") -> "audio/vorbis"
            c.startsWith("flac") -> "audio/flac"
            c.startsWith("stpp") -> "application/ttml+xml"
            c.startsWith("wvtt") -> "text/vtt"
            c.contains("cea708") -> "application/cea-708"
            c.contains("eia608") || c.contains("cea608") -> "application/cea-608"
            else -> null
        }
    }

    // mp4a.<object type>[.<audio object type>]: 0x40 is MPEG-4 audio (AAC), 0x69 and 0x6b MPEG audio.
    private fun mp4aMimeType(codec: String): String? {
        val parts = codec.split(".")
        if (parts.size < 2) return "audio/mp4a-latm"
        val objectType = parts[1].toIntOrNull(16) ?: return "audio/mp4a-latm"
        // An mp4a codec whose object type is not listed here gives null, whereas media3 falls back
        // to audio/mp4a-latm (AAC), as this stub does above for a missing or unreadable object
        // type.
        return when (objectType) {
            0x40, 0x66, 0x67, 0x68 -> "audio/mp4a-latm"
            0x69, 0x6b -> "audio/mpeg"
            0xa5 -> "audio/ac3"
            0xa6 -> "audio/eac3"
            0xa9, 0xac -> "audio/vnd.dts"
            0xaa, 0xab -> "audio/vnd.dts.hd"
            0xad -> "audio/opus"
            0xae -> "audio/ac4"
            else -> null
        }
    }

    private fun topLevelType(mimeType: String?): String? {
        if (mimeType == null) return null
        val slash = mimeType.indexOf('/')
        return if (slash == -1) null else mimeType.substring(0, slash)
    }
}
