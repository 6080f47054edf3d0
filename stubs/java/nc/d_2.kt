// Stand-in for kmp-tor's OSHost.FreeBSD (kmp-tor is not served).
package nc

object d_2 : l_2("FreeBSD")
