package app.nostr2

/** A NIP-29 relay group's metadata (kind 39000): name, picture, about and its access flags. */
data class GroupMetadata(
    val groupId: String,
    val name: String?,
    val picture: String?,
    val about: String?,
    val isPrivate: Boolean = false,
    val isRestricted: Boolean = false,
    val isHidden: Boolean = false,
    val isClosed: Boolean = false,
) {
    /** The group's id under the name the group screens and previews use. */
    val id: String get() = groupId
}
