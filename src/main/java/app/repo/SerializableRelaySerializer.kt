/*
 * Relay record that RelayMapper encodes; absent read or write flags decode as true.
 */
package app.repo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cynoren.app.repo.RelayListRepository.SerializableRelay")
data class SerializableRelay(
    val url: String,
    val read: Boolean = true,
    val write: Boolean = true
)
