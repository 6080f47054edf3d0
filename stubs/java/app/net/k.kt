// Stand-in for kmp-tor's IPSocketAddress (kmp-tor is not served): a listener's address and port.
package app.net

class k(@JvmField val b: String, @JvmField val c: Port) {
    class Port(@JvmField val a: Int) {
        override fun toString(): String = a.toString()
    }

    override fun toString(): String = "$b:$c"
}
