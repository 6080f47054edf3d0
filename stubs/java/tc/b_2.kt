// Stand-in for kmp-tor's resource block (kmp-tor is not served): the Windows DLL redirection file beside the
// executable (kind 1), from the jar of [loader].
package tc

import nc.r_2

class b_2(private val loader: Class<*>, private val kind: Int) : (r_2.Resource) -> Unit {
    override fun invoke(resource: r_2.Resource) {
        resource.loader = loader
        resource.path = "/io/matthewnelson/kmp/tor/resource/native/windows/tor.exe.local"
    }
}
