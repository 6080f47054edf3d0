package callback

/**
 * kmp-tor's TorServiceConfig.Initializer (its stand-in), under the name h_2 uses: it holds the
 * application context that the Tor service's loader is made with.
 */
typealias ContextCallback = io.matthewnelson.kmp.tor.runtime.service.TorServiceConfig.Initializer
