package functions

/** Kotlin's Function3, as the compiled composable lambdas with a scope implement it. */
typealias ComposeFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
