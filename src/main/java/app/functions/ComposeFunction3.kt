package app.functions

/** Kotlin's Function3 as the code uses it, on untyped values. */
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?
