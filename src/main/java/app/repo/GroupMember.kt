package app.repo

/**
 * A member or admin of a relay group (NIP-29 kinds 39001/39002 "p" tags): pubkey and roles.
 */
data class GroupMember(
    val pubkey: String,
    val roles: List<String> = emptyList()
)
