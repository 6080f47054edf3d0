package app.flow

/** Kotlin's Function3, the shape of the decompiled three-argument composable lambdas. */
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?
