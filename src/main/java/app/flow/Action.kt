package app.flow

/** Kotlin's Function0, as the decompiled lambdas cast their no-argument slots. */
typealias Action = () -> Any?
