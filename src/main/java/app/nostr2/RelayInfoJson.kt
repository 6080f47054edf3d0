package app.nostr2

import kotlinx.serialization.json.Json

/** The JSON settings relay information documents (NIP-11) are read with. */
object RelayInfoJson {
    @JvmField
    val format: Json = Json { ignoreUnknownKeys = true; isLenient = true }
}
