package app.repo

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The Json that RelayMapper reaches as the store's `lazyState`: the same configuration as the
 * store's own lazily made Json (unknown keys ignored), made once on first use.
 */
private val relayListJson: Json by lazy { Json { ignoreUnknownKeys = true } }

internal val RelayListStore.lazyState: Json get() = relayListJson

/** Json.decodeFromString under the name RelayMapper calls it by (string first, then deserializer). */
internal fun <T> Json.b(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)

/** Json.encodeToString under the name RelayMapper calls it by. */
internal fun <T> Json.c(serializer: SerializationStrategy<T>, value: T): String =
    encodeToString(serializer, value)
