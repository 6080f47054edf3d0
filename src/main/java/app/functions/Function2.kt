package app.functions

/** Kotlin's Function2. */
typealias Function2<P1, P2, R> = (P1, P2) -> R
