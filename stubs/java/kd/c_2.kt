// Stand-in for kmp-tor-ui's ContentBandwidth (kmp-tor is not served): [a] bytes read, [b] bytes written, [c] the text.
package kd

class c_2(@JvmField val a: Long, @JvmField val b: Long) {
    @JvmField
    val c: Lazy<String> = lazy { "\u2193 " + a + " B / \u2191 " + b + " B" }

    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a && other.b == b

    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()
}
