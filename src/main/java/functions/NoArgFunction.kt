package functions

/** Kotlin's Function0, as the decompiled lambdas cast their no-argument slots. */
typealias NoArgFunction = () -> Any?
