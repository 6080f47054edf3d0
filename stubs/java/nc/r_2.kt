// Stand-in for kmp-tor's resource configuration builder (kmp-tor is not served): [a] records an error, [b] adds
// the resource named by an alias, set up by a block (tc.a_2, tc.b_2). The stand-in runtime runs
// the system's tor, so nothing reads these resources.
package nc

class r_2 {
    @JvmField val errors: MutableList<String> = ArrayList()
    @JvmField val resources: MutableMap<String, Resource> = LinkedHashMap()

    fun a(error: String) {
        errors.add(error)
    }

    /** A resource: the [loader] class whose jar holds it, and its [path] there. */
    class Resource(@JvmField val alias: String) {
        @JvmField var loader: Class<*>? = null
        @JvmField var path: String? = null
    }

    companion object {
        @JvmStatic
        fun b(builder: r_2, alias: String, block: (Resource) -> Unit) {
            val resource = Resource(alias)
            block(resource)
            builder.resources[alias] = resource
        }
    }
}
