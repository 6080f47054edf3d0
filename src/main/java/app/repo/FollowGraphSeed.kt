package app.repo

/** The accounts the social graph starts from: the ones the user follows. */
class FollowGraphSeed(val pubkeys: Set<String>)
