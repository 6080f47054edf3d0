package app.content

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui2.OgData
import java.util.concurrent.ConcurrentHashMap

/**
 * The link previews' shared state: the cache of previews already fetched, the failure back-off
 * times (SystemClock.elapsedRealtime() until which a URL is not tried again), and the patterns
 * that LinkPreviewFetcher and OEmbedFetcher match pages and URLs with.
 */
object ContentBuilder {
    @JvmField
    val previewCache: MutableMap<String, OgData> = ConcurrentHashMap()

    @JvmField
    val failureCache: MutableMap<String, Long> = ConcurrentHashMap()

    /** A YouTube video URL; group 1 is the video id. */
    @JvmField
    val YOUTUBE_PATTERN: Regex =
        Regex("""(?:youtube\.com/(?:watch\?(?:[^#\s]*&)?v=|embed/|shorts/|live/|v/)|youtu\.be/)([A-Za-z0-9_-]{11})""")

    /** URLs whose preview comes from an oEmbed endpoint instead of the page (OEmbedFetcher: YouTube). */
    @JvmField
    val oEmbedUrlRegex: Regex = Regex("""^https?://(?:www\.|m\.|music\.)?(?:youtube\.com|youtu\.be)/""", RegexOption.IGNORE_CASE)

    /**
     * A meta tag with an og:/twitter: property or a name and its content, in either order: groups 1
     * (key) and 2 (content) when the key comes first, 3 (content) and 4 (key) otherwise. The key is
     * given without its og: or twitter: prefix.
     */
    @JvmField
    val metaTagRegex: Regex = Regex(
        """<meta\s[^>]*?(?:property|name)\s*=\s*["'](?:og:|twitter:)?([^"']+)["'][^>]*?content\s*=\s*["']([^"']*)["'][^>]*>""" +
            """|<meta\s[^>]*?content\s*=\s*["']([^"']*)["'][^>]*?(?:property|name)\s*=\s*["'](?:og:|twitter:)?([^"']+)["'][^>]*>""",
        RegexOption.IGNORE_CASE
    )

    /** The page's title element; group 1 is its text. */
    @JvmField
    val titleTagRegex: Regex = Regex("""<title[^>]*>([^<]*)</title>""", RegexOption.IGNORE_CASE)

    /** The previews' composition local; it holds the preview cache. */
    @JvmField
    val localValue: CompositionLocal<Map<String, OgData>> = staticCompositionLocalOf { previewCache }

    private val entity = Regex("""&(#x[0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos|nbsp|#39);""")

    /** A meta value or title as text: HTML entities decoded, runs of white space made one space, trimmed; blank gives null. */
    @JvmStatic
    fun cleanText(text: String): String? {
        val decoded = entity.replace(text) { m ->
            when (val e = m.groupValues[1]) {
                "amp" -> "&"
                "lt" -> "<"
                "gt" -> ">"
                "quot" -> "\""
                "apos", "#39" -> "'"
                "nbsp" -> " "
                else -> {
                    val code = if (e.startsWith("#x")) e.substring(2).toIntOrNull(16) else e.substring(1).toIntOrNull()
                    if (code != null && Character.isValidCodePoint(code)) String(Character.toChars(code)) else m.value
                }
            }
        }
        return decoded.replace(Regex("""\s+"""), " ").trim().ifEmpty { null }
    }
}
