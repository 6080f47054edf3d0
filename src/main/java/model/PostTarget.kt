package model

/** Where a composed post goes: a group ([groupId] on [relayUrl]); a null group posts to the feed. */
data class PostTarget(val relayUrl: String?, val groupId: String?)
