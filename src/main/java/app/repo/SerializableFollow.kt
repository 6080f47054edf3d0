package app.repo

import kotlinx.serialization.Serializable

// ─── Serializable DTOs ───────────────────────────────────────────────

@Serializable
data class SerializableFollow(
    val pubkey: String,
    val relayHint: String? = null,
    val petname: String? = null,
)
