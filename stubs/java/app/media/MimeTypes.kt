// media3 stand-in (androidx.media3 is not served): MimeTypes; l normalises a MIME type (the
// legacy names of a few audio types to their standard ones, null stays null).
package app.media

object MimeTypes {
    @JvmStatic
    fun l(mimeType: String?): String? = when (mimeType) {
        null -> null
        "audio/x-flac" -> "audio/flac"
        "audio/mp3" -> "audio/mpeg"
        "audio/x-wav" -> "audio/wav"
        else -> mimeType
    }
}
