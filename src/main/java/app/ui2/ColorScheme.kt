package app.ui2

import app.nostr2.AddressPointer
import app.nostr2.Bech32
import app.nostr2.EventPointer
import app.nostr2.Nip19Pointer

/**
 * The note-content helpers that the compiled code calls on app.ui2.ColorScheme (a class into
 * which the optimiser merged them): parseSegments cuts a note's text into its content segments.
 */
object ColorScheme {
    private val TOKEN = Regex(
        "(https?://[^\\s<>\"]+)|(nostr:(?:npub1|nprofile1|note1|nevent1|naddr1)[0-9a-z]+)|(#[\\p{L}\\p{N}_]+)|(:[A-Za-z0-9_+-]+:)",
    )
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "avif", "bmp", "svg")
    private val VIDEO_EXTENSIONS = setOf("mp4", "webm", "mov", "m4v", "mkv", "m3u8")
    private val AUDIO_EXTENSIONS = setOf("mp3", "ogg", "oga", "wav", "m4a", "flac", "aac", "opus")

    /**
     * The segments of [content] in order: plain text, links, hashtags, custom emoji of [emojiMap]
     * (shortcode to image URL), nostr: references (profile, note, addressable event) and, when
     * [mediaUrls], the media a URL points at: by the MIME type of its imeta record ([imetaMap],
     * whose record the segment carries) or else by its file extension, an image, a video or an
     * audio segment; a URL with an imeta record of another type is unknown media. Text between
     * them, and a token that decodes to nothing, stays text (adjacent text is joined).
     */
    @JvmStatic
    fun parseSegments(
        content: String,
        emojiMap: Map<String, String>,
        imetaMap: Map<String, MediaMeta>,
        mediaUrls: Boolean,
    ): List<ContentSegment> {
        val segments = ArrayList<ContentSegment>()
        val text = StringBuilder()
        fun flush() {
            if (text.isNotEmpty()) segments.add(TextSegment(text.toString()))
            text.setLength(0)
        }
        var last = 0
        for (match in TOKEN.findAll(content)) {
            text.append(content, last, match.range.first)
            last = match.range.last + 1
            val token = match.value
            val segment: ContentSegment? = when {
                match.groups[1] != null -> urlSegment(token, imetaMap, mediaUrls)
                match.groups[2] != null -> when (val entity = Bech32.decodeEntity(token.removePrefix("nostr:"))) {
                    is Nip19Pointer -> NostrProfileSegment(entity.pubkey, entity.relays)
                    is EventPointer -> NostrNoteSegment(entity.eventId, entity.relays)
                    is AddressPointer -> NostrAddressableSegment(entity.dTag, ArrayList(entity.relays), entity.author, entity.kind)
                    null -> null
                }
                match.groups[3] != null -> HashtagSegment(token.substring(1))
                else -> emojiMap[token.trim(':')]?.let { CustomEmojiSegment(token.trim(':'), it) }
            }
            if (segment == null) {
                text.append(token)
            } else {
                flush()
                segments.add(segment)
            }
        }
        text.append(content, last, content.length)
        flush()
        return segments
    }

    private fun urlSegment(url: String, imetaMap: Map<String, MediaMeta>, mediaUrls: Boolean): ContentSegment {
        if (!mediaUrls) return LinkSegment(url)
        val meta = imetaMap[url]
        val mime = meta?.mime?.lowercase()
        val extension = url.substringBefore('?').substringBefore('#').substringAfterLast('/').substringAfterLast('.', "").lowercase()
        val media = meta ?: MediaMeta(url)
        return when {
            mime != null && mime.startsWith("image/") -> ImageSegment(media)
            mime != null && mime.startsWith("video/") -> VideoSegment(media)
            mime != null && mime.startsWith("audio/") -> AudioSegment(media)
            mime == null && extension in IMAGE_EXTENSIONS -> ImageSegment(media)
            mime == null && extension in VIDEO_EXTENSIONS -> VideoSegment(media)
            mime == null && extension in AUDIO_EXTENSIONS -> AudioSegment(media)
            meta != null -> UnknownMediaSegment(media)
            else -> LinkSegment(url)
        }
    }
}
