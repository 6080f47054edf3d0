package vc

/** kmp-tor's OnEvent (its stand-in tor.control.u), under the name the code uses. */
typealias u = tor.control.u<Any?>
