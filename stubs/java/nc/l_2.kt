// Stand-in for kmp-tor's OSHost (kmp-tor is not served): the host operating system kinds, named by [name].
package nc

abstract class l_2(@JvmField val name: String) {
    override fun toString(): String = name
}
