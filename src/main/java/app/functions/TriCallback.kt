package app.functions

/** A function of three arguments, as the code uses it on untyped values (Kotlin's Function3). */
typealias TriCallback = (Any?, Any?, Any?) -> Any?
