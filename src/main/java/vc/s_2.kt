package vc

/** kmp-tor's OnEvent.Executor (tor.control.Dispatcher2), under the name the code uses. */
typealias s_2 = tor.control.Dispatcher2
