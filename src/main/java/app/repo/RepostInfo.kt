package app.repo

/** One repost (kind 6) of an event: who reposted it and when (created_at). */
data class RepostInfo(
    val pubkey: String,
    val createdAt: Long
)
