package app.functions

/** Kotlin's Function2 as the code uses it, on untyped values. */
typealias PairCallback = (Any?, Any?) -> Any?
