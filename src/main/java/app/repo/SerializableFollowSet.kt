package app.repo

import kotlinx.serialization.Serializable

/**
 * Serializable representation of a follow set for persistence.
 */
@Serializable
data class SerializableFollowSet(
    val pubkey: String,
    val dTag: String,
    val name: String,
    val members: List<String>,
    val createdAt: Long,
    val isPrivate: Boolean = false
)
