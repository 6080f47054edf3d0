package app.functions

/** A function of no argument, as the code uses it on untyped values (Kotlin's Function0). */
typealias Action = () -> Any?
