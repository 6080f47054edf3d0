package app.util

/** coil's HTTP header list under the name that app/feed/TimedCache.kt (its builder role) uses. */
typealias ValuesMap = coil3.network.NetworkHeaders
