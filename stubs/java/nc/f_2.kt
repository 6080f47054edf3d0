// Stand-in for kmp-tor's OSHost.Libc (kmp-tor is not served).
package nc

object f_2 : l_2("Libc")
