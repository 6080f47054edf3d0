package df

import kotlinx.serialization.json.JsonBuilder

/** kotlinx.serialization's JsonBuilder; its flag `b` is ignoreUnknownKeys (imported as df.b). */
typealias h_2 = JsonBuilder

var JsonBuilder.b: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
