// Stand-in for kmp-tor's OSHost.Android (kmp-tor is not served).
package nc

object e_2 : l_2("Android")
