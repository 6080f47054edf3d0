package media

/** kmp-tor's TorServiceConfig instance (its stand-in a5.r_2), under the name h_2 uses. */
typealias SourceHandle = a5.r_2
