// Stand-in for kmp-tor-resource's resource builder (not served): how a bundled tor resource is
// found (isCompressed, and per platform its resourcePath and resourceClass). Debian's tor is used
// here instead of bundled binaries, so nothing reads these resources.
package loader

class ResourceBuilder {
    @JvmField
    var isCompressed: Boolean = false

    @JvmField
    var resourcePath: String? = null

    @JvmField
    var resourceClass: Class<*>? = null

    fun platform(block: ResourceBuilder.() -> Unit) {
        block()
    }
}
