// Stand-in for kmp-tor's OSArch (kmp-tor is not served): a processor architecture, named by [name].
package nc

class c_2(@JvmField val name: String) {
    override fun toString(): String = name
}
