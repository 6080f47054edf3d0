package i8

import coil3.network.NetworkHeaders

/** coil's NetworkHeaders over a map of header names to their values. */
fun p_2(data: Map<String, List<String>>): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    for ((key, values) in data) builder[key] = values
    return builder.build()
}

/** coil's NetworkHeaders.asMap(): the header names with their values. */
val NetworkHeaders.a: Map<String, List<String>>
    get() = asMap()
