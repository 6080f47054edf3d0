package app.nostr

import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * A parsed JSON tree (Gson's JsonElement, held as [element]) under the name app.base.JsonParser
 * returns; the JSON null is a [JsonNullValue].
 */
open class JsonValue(@JvmField val element: JsonElement) {
    override fun equals(other: Any?): Boolean = other is JsonValue && other.element == element

    override fun hashCode(): Int = element.hashCode()

    override fun toString(): String = element.toString()

    companion object {
        @JvmStatic
        fun of(element: JsonElement): JsonValue =
            if (element is JsonNull) JsonNullValue else JsonValue(element)
    }
}

/** The JSON null (Gson's JsonNull). */
object JsonNullValue : JsonValue(JsonNull.INSTANCE)
