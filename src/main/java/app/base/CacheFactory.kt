package app.base

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Makes the Json instances the nostr objects parse with: `Json { builderAction }`. */
object CacheFactory {
    fun create(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
