// Stand-in for kmp-file's OSArch (not served): the processor, named as resource paths name it.
package loader

class Arch(private val path: String) {
    override fun toString(): String = path
}
