package app.repo

/**
 * The accounts the social graph starts from: the ones the user follows. The social graph screen
 * hands its network cache ([ExtendedNetworkCache], whose first-degree follows these are) to the
 * graph's build (app.sync.RelaySyncContinuation, app.background.BackgroundTask2 kind 2) as this.
 */
interface FollowGraphSeed {
    val pubkeys: Set<String>
}
