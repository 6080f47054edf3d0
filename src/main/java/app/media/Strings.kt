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

    /** prefix, value, suffix as one text (a toString of a one-field class). */
    @JvmStatic
    fun format(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** prefix, value, suffix as one text. */
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** The five parts one after another (a toString of a two-field class). */
    @JvmStatic
    fun concat(first: String, value1: Int, middle: String, value2: Int, suffix: String): String =
        first + value1 + middle + value2 + suffix

    /** prefix followed by text. */
    @JvmStatic
    fun q(prefix: String, text: String?): String = prefix + text

    /** A builder that starts with the five pieces in order. */
    @JvmStatic
    fun builderOf(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** A builder that starts with first, value1, middle, value2, suffix (a toString of a four-field class). */
    @JvmStatic
    fun builder(first: String, value1: Int, middle: String, value2: Int, suffix: String): StringBuilder =
        StringBuilder().append(first).append(value1).append(middle).append(value2).append(suffix)

    /** first, middle and last as one text. */
    @JvmStatic
    fun joinWith(first: String, middle: String, last: String): String = first + middle + last

    /** value followed by suffix ("3 Online"). */
    @JvmStatic
    fun formatCount(value: Int, suffix: String): String = value.toString() + suffix

    /** Appends value, then suffix, to builder and gives the builder's text (the end of a toString). */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
}
