package df

/** kotlinx.serialization's JsonArray. */
typealias e_2 = kotlinx.serialization.json.JsonArray
