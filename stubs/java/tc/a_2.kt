// Stand-in for kmp-tor's resource block (kmp-tor is not served): places the tor library (kind 1) or executable
// (kind 3) for [host] and [arch] in the jar of [loader].
package tc

import nc.c_2
import nc.l_2
import nc.r_2

class a_2(private val host: l_2, private val arch: c_2, private val loader: Class<*>, private val kind: Int) : (r_2.Resource) -> Unit {
    override fun invoke(resource: r_2.Resource) {
        val file = if (kind == 1) "libtor" else "tor"
        resource.loader = loader
        resource.path = "/io/matthewnelson/kmp/tor/resource/native/" + host.name.lowercase() + "/" + arch.name.lowercase() + "/" + file
    }
}
