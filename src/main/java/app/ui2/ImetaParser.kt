/*
 * Collects media metadata from imeta tags into a map keyed by URL, keeping the first-seen order of
 * URLs. cleanText tidies the alt text on the way in.
 */
package app.ui2

import java.util.LinkedHashMap

object ImetaParser {

    // Three or more consecutive newlines
    val blankLines = Regex("\n{3,}")

    // Text cleanup: normalize line endings, strip trailing spaces, collapse blank lines
    fun cleanText(text: String): String {
        // "\r\n" is replaced before a lone "\r", so a Windows line ending becomes one newline and
        // not two.
        var t = text.replace("\r\n", "\n").replace("\r", "\n")
        // Strip trailing spaces per line
        t = t.split('\n').joinToString("\n") { it.trimEnd(' ', '\t') }
        // Runs of three or more newlines shrink to one blank line, e.g. "a\n\n\n\nb" becomes
        // "a\n\nb"; trim then drops whitespace at both ends.
        return blankLines.replace(t, "\n\n").trim()
    }

    fun parseImetaTags(tags: List<List<String>>): LinkedHashMap<String, MediaMeta> {
        val map = LinkedHashMap<String, MediaMeta>()
        for (tag in tags) {
            // Only tags whose first element is "imeta" and that carry at least one field are read.
            if (tag.firstOrNull() != "imeta" || tag.size < 2) continue
            var url: String? = null; var mime: String? = null; var dim: String? = null
            var thumb: String? = null; var blurHash: String? = null; var image: String? = null
            var alt: String? = null
            // Each field is a key, a space, then the value. A repeated key keeps its last value,
            // and unknown keys are ignored.
            for (i in 1 until tag.size) {
                val part = tag[i]
                when {
                    part.startsWith("url ") -> url = part.removePrefix("url ")
                    part.startsWith("m ") -> mime = part.removePrefix("m ")
                    part.startsWith("dim ") -> dim = part.removePrefix("dim ")
                    part.startsWith("thumbhash ") -> thumb = part.removePrefix("thumbhash ")
                    part.startsWith("blurhash ") -> blurHash = part.removePrefix("blurhash ")
                    part.startsWith("image ") -> image = part.removePrefix("image ")
                    part.startsWith("alt ") -> alt = part.removePrefix("alt ")
                }
            }
            // A tag with no url is dropped. A later tag with the same url replaces the earlier
            // value but keeps its map position. Alt text that cleans to empty is stored as null.
            if (url != null) map[url] = MediaMeta(url, mime, dim, thumb, blurHash, image, alt?.let { cleanText(it).takeIf { s -> s.isNotEmpty() } })
        }
        return map
    }
}
