package app.ui2

/**
 * The media alt-text cleanup under the name app.feed.DispatchLambda calls (kind 10, the alt text
 * editor's result): ImetaParser.cleanText, as the imeta alt fields are read (line endings made
 * uniform, trailing spaces of each line and runs of blank lines dropped, the whole trimmed).
 */
object TextNormalizer {
    @JvmStatic
    fun normalize(text: String): String = ImetaParser.cleanText(text)
}
