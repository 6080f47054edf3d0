// Stand-in for kmp-tor's OSHost.Unknown (kmp-tor is not served).
package nc

object j_2 : l_2("Unknown")
