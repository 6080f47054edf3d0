package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** A relay frame's parts (JSON elements) as one JSON array, whose text is the frame sent. */
fun DmElementList(elements: List<*>): JsonArray = JsonArray(elements.map { it as JsonElement })
