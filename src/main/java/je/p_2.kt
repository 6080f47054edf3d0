package je

/**
 * Kotlin's strings functions (kotlin.text.StringsKt) under the names the code calls them by.
 * Where the code passes a count first, the count comes first here too.
 */
object p_2 {
    /** contains(other, ignoreCase) */
    @JvmStatic
    fun z(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

    /** contains(char) */
    @JvmStatic
    fun A(s: CharSequence, c: Char): Boolean = s.contains(c)

    /** dropLast(n) */
    @JvmStatic
    fun C(n: Int, s: String): String = s.dropLast(n)

    /** endsWith(char) */
    @JvmStatic
    fun D(s: CharSequence, c: Char): Boolean = s.endsWith(c)

    /** indexOf(char, startIndex) */
    @JvmStatic
    fun J(s: CharSequence, c: Char, startIndex: Int, mask: Int): Int = s.indexOf(c, startIndex)

    /** isBlank() */
    @JvmStatic
    fun M(s: CharSequence): Boolean = s.isBlank()

    /** padStart(length, '0') */
    @JvmStatic
    fun R(length: Int, s: String): String = s.padStart(length, '0')

    /**
     * A random character for a new id: CharSequence.random() over the lower-case letters and
     * digits.
     */
    @JvmStatic
    fun S(): Char = "abcdefghijklmnopqrstuvwxyz0123456789".random()

    /** removePrefix(prefix) */
    @JvmStatic
    fun U(prefix: CharSequence, s: String): String = s.removePrefix(prefix)

    /** removeSuffix(suffix) */
    @JvmStatic
    fun V(s: String, suffix: CharSequence): String = s.removeSuffix(suffix)

    /** startsWith(char) */
    @JvmStatic
    fun c0(s: CharSequence, c: Char): Boolean = s.startsWith(c)

    /** substringAfter(delimiter, missingDelimiterValue) */
    @JvmStatic
    fun e0(delimiter: Char, s: String, missingDelimiterValue: String): String = s.substringAfter(delimiter, missingDelimiterValue)

    /** substringBefore(delimiter, missingDelimiterValue) */
    @JvmStatic
    fun h0(delimiter: Char, s: String, missingDelimiterValue: String): String = s.substringBefore(delimiter, missingDelimiterValue)

    /** take(n) */
    @JvmStatic
    fun k0(n: Int, s: String): String = s.take(n)

    /** takeLast(n) */
    @JvmStatic
    fun l0(n: Int, s: String): String = s.takeLast(n)

    /** trim() */
    @JvmStatic
    fun m0(s: CharSequence): CharSequence = s.trim()

    /** trim(chars) */
    @JvmStatic
    fun n0(s: String, vararg chars: Char): String = s.trim(*chars)

    /** trimEnd() */
    @JvmStatic
    fun o0(s: CharSequence): CharSequence = s.trimEnd()

    /** trimEnd(chars) */
    @JvmStatic
    fun p0(s: String, vararg chars: Char): String = s.trimEnd(*chars)

    /** trimStart(chars) */
    @JvmStatic
    fun r0(s: String, vararg chars: Char): String = s.trimStart(*chars)
}
