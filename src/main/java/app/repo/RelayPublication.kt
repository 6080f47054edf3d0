package app.repo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One relay's state for a published note: its status and the relay's message, if any. */
@Serializable
@SerialName("com.cynoren.app.repo.RelayPublication")
data class RelayPublication(
    val status: RelayPublicationStatus,
    val message: String = ""
)
