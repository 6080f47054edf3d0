package functions

/** Kotlin's Function1, as the decompiled lambdas cast their one-argument slots. */
typealias OneArgFunction = (Any?) -> Any?
