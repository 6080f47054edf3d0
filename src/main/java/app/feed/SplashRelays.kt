package app.feed

/**
 * The relays the splash screen asks ([SplashViewModel]'s RELAY_URLS). The system property
 * `wisp.splash.relays` (comma-separated, e.g. `ws://127.0.0.1:7447`) replaces the built-in list, so
 * runs and tests point the splash at a relay on this machine; unset, the built-in list is used.
 */
object SplashRelays {
    const val PROPERTY = "wisp.splash.relays"

    /** The list in use, read by [ProfileFetcher] for its profile requests. */
    @Volatile
    var current: List<String> = emptyList()
        private set

    fun urls(vararg defaults: String): List<String> {
        val override = System.getProperty(PROPERTY)
            ?.split(',')
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
        val urls = if (override.isNullOrEmpty()) defaults.toList() else override
        current = urls
        return urls
    }
}
