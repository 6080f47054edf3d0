package df

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * kotlinx.serialization's Json; `Json.d` is its Default instance and `d(string)` is
 * parseToJsonElement(string) (imported as df.d).
 */
typealias c_2 = Json

val Json.Default.d: Json
    get() = this

fun Json.d(string: String): JsonElement = parseToJsonElement(string)
