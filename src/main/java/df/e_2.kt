package df

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** kotlinx.serialization's JsonArray(content), over a list the code builds untyped. */
@Suppress("UNCHECKED_CAST")
fun e_2(content: List<*>): JsonArray = JsonArray(content as List<JsonElement>)
