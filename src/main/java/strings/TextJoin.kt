package strings

/** String concatenation as the decompiled code writes it (a StringBuilder's appends). */
object TextJoin {
    @JvmStatic
    fun concat(a: Any?, b: Any?, c: Any?): String = a.toString() + b.toString() + c.toString()
}
