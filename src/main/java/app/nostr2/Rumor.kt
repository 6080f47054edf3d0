/*
 * Holds unsigned event fields with no id or signature; tags is a mutable ArrayList.
 */
package app.nostr2

data class Rumor(
    val pubkey: String,
    val createdAt: Long,
    val kind: Int,
    val content: String,
    val tags: ArrayList<List<String>>
)
