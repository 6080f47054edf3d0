package app.media

/**
 * String-building helpers.
 */
object Strings {
    /** Appends value, then suffix, to builder and gives the builder's text. */
    @JvmStatic
    fun appendAndBuild(value: Int, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** prefix, value, suffix as one text. */
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** prefix followed by text. */
    @JvmStatic
    fun q(prefix: String, text: String?): String = prefix + text
}
