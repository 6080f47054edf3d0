package config

/** kmp-tor's TorConfig.BuilderScope (its stand-in settings.e_2), under the name h_2 uses. */
typealias ConfigBuilder = settings.e_2
