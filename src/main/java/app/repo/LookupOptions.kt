package app.repo

/**
 * What a lookup (app.feed.LookupViewModel.lookup) asks the relays for: the event [kinds] its NIP-50
 * search filter names and at most [limit] events per relay.
 */
data class LookupOptions(
    val kinds: List<Int> = listOf(0),
    val limit: Int = 20,
)
