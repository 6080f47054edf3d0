// Stand-in for kmp-file's OSHost (not served): the operating system, named as resource paths name it.
package loader

abstract class Host(private val path: String) {
    override fun toString(): String = path
}
