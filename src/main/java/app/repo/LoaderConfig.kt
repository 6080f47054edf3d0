package app.repo

/** Where a profile loader asks for missing profiles: these relays (the connected ones when empty). */
data class LoaderConfig(val relays: List<String>)
