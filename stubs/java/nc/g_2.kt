// Stand-in for kmp-tor's OSHost.Musl (kmp-tor is not served).
package nc

object g_2 : l_2("Musl")
