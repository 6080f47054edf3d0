package vc

/** An observer's event call as an Executable (tor.control.WrappedExecutable), under the name the code uses. */
typealias l_2 = tor.control.WrappedExecutable
