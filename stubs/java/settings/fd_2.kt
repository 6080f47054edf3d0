// Stand-in for kmp-tor's TorOption.SocksPort (kmp-tor is not served).
package settings

class fd_2 private constructor() : hd_2() {
    override fun a(): Any? = xc.f_2(this)

    override fun toString(): String = "SocksPort"

    companion object {
        @JvmField
        val f = fd_2()
    }
}
