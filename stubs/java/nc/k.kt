// Stand-in for kmp-tor's OSHost.Windows (kmp-tor is not served).
package nc

object k : l_2("Windows")
