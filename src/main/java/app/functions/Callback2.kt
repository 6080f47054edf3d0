package app.functions

/** Kotlin's Function1 as the code uses it, on untyped values. */
typealias Callback2 = (Any?) -> Any?
