package app.nav

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The start of a NIP-01 client frame as ActionDispatcher's profile editor builds it (the same as
 * RelayMessages.appendElements): the frame's type and its subscription id. The name arguments are
 * the element names the callers pass along; only the values go into the frame.
 */
object ComposeUtils {
    @JvmStatic
    fun addElements(type: String, typeName: String, parts: MutableList<in JsonElement>, subscriptionId: String, idName: String) {
        parts.add(JsonPrimitive(type))
        parts.add(JsonPrimitive(subscriptionId))
    }
}
