package functions

/** Kotlin's Function1, as the decompiled lambdas cast a handler slot that takes the item. */
typealias HandlerFunction = (Any?) -> Any?
