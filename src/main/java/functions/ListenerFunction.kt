package functions

/** Kotlin's Function2, as the decompiled lambdas cast a listener slot that takes the item and a value. */
typealias ListenerFunction = (Any?, Any?) -> Any?
