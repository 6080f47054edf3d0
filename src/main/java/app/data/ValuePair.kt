package app.data

/** Kotlin's Pair under the name some callers read first/second through. */
typealias ValuePair = Pair<Any?, Any?>
