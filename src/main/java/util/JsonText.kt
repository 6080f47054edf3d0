package util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** A relay frame's text: the elements as one JSON array, e.g. ["CLOSE","nwc-info"]. */
object JsonText {
    fun encode(elements: List<JsonElement>): String = JsonArray(elements).toString()
}
