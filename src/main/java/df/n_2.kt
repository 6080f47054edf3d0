package df

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** kotlinx.serialization's JSON element functions (kotlinx.serialization.json.JsonElementKt). */
object n_2 {
    /** JsonPrimitive(value) */
    @JvmStatic
    fun b(value: String?): JsonPrimitive = JsonPrimitive(value)

    /** JsonElement.jsonObject */
    @JvmStatic
    fun h(element: JsonElement): JsonObject = element.jsonObject

    /** JsonElement.jsonPrimitive */
    @JvmStatic
    fun i(element: JsonElement): JsonPrimitive = element.jsonPrimitive
}

/** JsonPrimitive.content, which the code calls `b()` (imported as df.b). */
fun JsonPrimitive.b(): String = content
