/*
 * Relay URL with read and write flags, both true by default.
 */
package app.repo

@kotlinx.serialization.Serializable
data class SerializableRelay(
    val url: String,
    val read: Boolean = true,
    val write: Boolean = true
)
