// Stand-in for kmp-tor's TorOption (kmp-tor is not served): a torrc option known by its keyword
// (its toString); a() gives a builder for a setting of it, or null when the option has none.
package settings

abstract class hd_2 {
    open fun a(): Any? = null

    open val keyword: String get() = toString()
}
