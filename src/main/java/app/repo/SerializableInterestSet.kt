/*
 * Serializable interest set: d-tag, name, hashtag list and creation time.
 */
package app.repo

import kotlinx.serialization.Serializable

@Serializable
data class SerializableInterestSet(
    val dTag: String,
    val name: String,
    val hashtags: List<String>,
    val createdAt: Long
)
