package app.text

/**
 * Small string helpers the screens call through StringUtils (also under app.util.StringUtils and
 * app.media.StringUtils): blank tests, prefix and suffix stripping, the first or last characters
 * of a key for a shortened display ("npub1abcdefg...wxyz").
 */
object StringUtils {
    /** True for null, empty or whitespace only. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** Same as [isBlank]. */
    @JvmStatic
    fun M(text: CharSequence?): Boolean = isBlank(text)

    /** [text] without a leading [prefix] (unchanged when it doesn't start with it). */
    @JvmStatic
    fun stripPrefix(prefix: String, text: String): String = text.removePrefix(prefix)

    /** [text] without a trailing [suffix] (unchanged when it doesn't end with it). */
    @JvmStatic
    fun stripSuffix(text: String, suffix: String): String = text.removeSuffix(suffix)

    /** The first [n] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun takeFirst(n: Int, text: String): String = text.take(n)

    /** The last [n] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun takeLast(n: Int, text: String): String = text.takeLast(n)

    /** Same as [takeFirst]. */
    @JvmStatic
    fun prefix(n: Int, text: String): String = text.take(n)

    /** Same as [takeFirst]. */
    @JvmStatic
    fun k0(n: Int, text: String): String = text.take(n)

    /** Same as [takeLast]. */
    @JvmStatic
    fun l0(n: Int, text: String): String = text.takeLast(n)

    /** Whether [text] contains [other]. */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
