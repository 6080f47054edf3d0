package app.feed

/**
 * Where a relay in the relay health list comes from: the account's own relay lists (PERSISTENT),
 * its DM relays, or a connection opened for one lookup (EPHEMERAL). The list shows a badge for
 * the last two.
 */
enum class SubscriptionKind {
    PERSISTENT,
    EPHEMERAL,
    DM,
}

/** RelayListViewModel's name for the same kind. */
typealias EventSource = SubscriptionKind
