package vc

/** kmp-tor's Executable.Once (tor.control.OnceExecutable), under the name the code uses. */
typealias n_2 = tor.control.OnceExecutable
