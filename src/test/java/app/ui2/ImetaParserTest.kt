package app.ui2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules by which a note's imeta tags become the media records its images and videos show. */
class ImetaParserTest {

    @Test
    fun imetaTagsGiveOneRecordPerUrl() {
        val tags = listOf(
            listOf("imeta", "url https://h/a.jpg", "m image/jpeg", "dim 640x480", "blurhash LKO2", "x ignored"),
            listOf("e", "url https://h/not-imeta.jpg"),
            listOf("imeta"),
            listOf("imeta", "m video/mp4"),
            listOf("imeta", "url https://h/b.mp4", "image https://h/b.jpg", "alt  \r\n\n\n"),
            // A later tag for a.jpg replaces its record but keeps its place; a repeated field keeps its last value.
            listOf("imeta", "url https://h/a.jpg", "alt  a  cat \r\nsits  ", "alt a\r\n\r\n\r\n\r\ndog  "),
        )
        val map = ImetaParser.parseImetaTags(tags)
        assertEquals(listOf("https://h/a.jpg", "https://h/b.mp4"), map.keys.toList())
        assertEquals(MediaMeta("https://h/a.jpg", alt = "a\n\ndog"), map["https://h/a.jpg"])
        // Alt text that is only whitespace is stored as null.
        assertEquals(MediaMeta("https://h/b.mp4", image = "https://h/b.jpg"), map["https://h/b.mp4"])
    }

    @Test
    fun cleanTextNormalisesLineEndsTrailingSpacesAndBlankRuns() {
        assertEquals("a\nb", ImetaParser.cleanText("a \t\r\nb"))
        assertEquals("a\n\nb", ImetaParser.cleanText("\n a\r\r  \n\t\n\nb  \n\n"))
        assertEquals("", ImetaParser.cleanText(" \r\n \n"))
    }
}
