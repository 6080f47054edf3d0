// Stand-in for kmp-tor's TorOption (kmp-tor is not served): a torrc option known by its keyword;
// a() gives a builder for a setting of it, or null when the option has none.
package settings

abstract class hd_2(@JvmField val keyword: String) {
    open fun a(): Any? = null

    override fun toString(): String = keyword
}
