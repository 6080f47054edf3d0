package app.feed

/**
 * As a data class, snapshots with equal fields compare equal.
 */
data class RelayHealthState(
    val relays: List<String>,
    val sortMode: SortMode,
    val filter: FilterMode,
    val totalConnected: Int,
    val totalRelays: Int,
    val totalBad: Int,
)
