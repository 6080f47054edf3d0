package be

/** Kotlin's Function3. */
typealias ComposeFunction3<P1, P2, P3, R> = (P1, P2, P3) -> R
