package i8

/** coil's NetworkResponse. */
typealias r_2 = coil3.network.NetworkResponse

/** coil's NetworkResponse.code. */
val coil3.network.NetworkResponse.a: Int
    get() = code

/** coil's NetworkResponse.requestMillis. */
val coil3.network.NetworkResponse.b: Long
    get() = requestMillis

/** coil's NetworkResponse.responseMillis. */
val coil3.network.NetworkResponse.c: Long
    get() = responseMillis

/** coil's NetworkResponse.headers. */
val coil3.network.NetworkResponse.d: coil3.network.NetworkHeaders
    get() = headers
