package a5

/** The compiled code's shared string helper: a number followed by a suffix, g(30, "s") = "30s". */
object i_2 {
    @JvmStatic
    fun g(value: Int, suffix: String): String = value.toString() + suffix

    /**
     * The shared rounding of a bias alignment: (one + bias) times the centre offset, rounded, as
     * Compose's BiasAlignment places a child (a(1, 0f, 30f) = 30).
     */
    @JvmStatic
    fun a(one: Int, bias: Float, center: Float): Int = Math.round((one + bias) * center)

    /** The compiled start of "$prefix$value$suffix...": a builder holding prefix, value and suffix. */
    @JvmStatic
    fun v(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /** The compiled "$prefix$value$suffix" with an Int in the middle: h(3, "Follow All (", ")") = "Follow All (3)". */
    @JvmStatic
    fun h(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** The compiled "$first$second" of two strings: q("nostr:", npub) = "nostr:npub1...". */
    @JvmStatic
    fun q(first: String, second: String): String = first + second

    /** The compiled "$first$second$third" of three strings: r(":", "smile", ":") = ":smile:". */
    @JvmStatic
    fun r(first: String, second: String, third: String): String = first + second + third

    /** The compiled "$first$second$third" of three strings, under its other name: D("npub1abc", "...", "wxyz"). */
    @JvmStatic
    fun D(first: String, second: String, third: String): String = first + second + third
}
