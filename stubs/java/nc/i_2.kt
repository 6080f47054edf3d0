// Stand-in for kmp-tor's OSHost.MacOS (kmp-tor is not served).
package nc

object i_2 : l_2("MacOS")
