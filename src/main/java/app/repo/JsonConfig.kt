package app.repo

import kotlinx.serialization.json.Json

/** The Json instance that JSON-encoded preference values (e.g. "blossom_servers") are read with. */
object JsonConfig {
    val json = Json { ignoreUnknownKeys = true }
}
