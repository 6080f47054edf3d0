package app.functions

/** A lazy list item's content as the decompiled lambdas implement it: Kotlin's Function4 (item scope, index, composer, changed flags). */
typealias ComposableContent = (Any?, Any?, Any?, Any?) -> Any?
