/*
 * Holds one named bookmark collection of event ids, coordinates and hashtags, flagged private or
 * public.
 */
package app.nostr2

data class BookmarkSet(
    val pubkey: String,
    val dTag: String,
    val name: String,
    val eventIds: Set<String>,
    val coordinates: Set<String>,
    val hashtags: Set<String>,
    val createdAt: Long,
    val isPrivate: Boolean
)
