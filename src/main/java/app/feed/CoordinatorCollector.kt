package app.feed

/**
 * The session's collectors of the pool's streams (StartupCoroutine 5, 9 and 10) are
 * [StartupCoordinator]'s kinds: 0 subscribes DMs on a relay that connected, 1 processes a relay
 * event, 2 keeps a relay URL for the next start.
 */
typealias CoordinatorCollector = StartupCoordinator
