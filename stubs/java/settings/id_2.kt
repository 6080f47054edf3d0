// Stand-in for kmp-tor's TorSetting builder (kmp-tor is not served): builds one torrc line.
package settings

interface id_2 {
    fun a(): Setting

    /** One torrc line: the option's keyword and its argument. */
    class Setting(@JvmField val keyword: String, @JvmField val argument: String) {
        override fun toString(): String = "$keyword $argument"
    }
}
