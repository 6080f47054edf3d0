package app.repo

/** A pair of two untyped values, as the callbacks that take two arguments hand them on. */
typealias ValuePair = Pair<Any?, Any?>
