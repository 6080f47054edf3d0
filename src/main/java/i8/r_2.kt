package i8

/** coil's NetworkResponse. */
typealias r_2 = coil3.network.NetworkResponse
