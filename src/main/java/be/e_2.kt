package be

/** Kotlin's Function2. */
typealias e_2<P1, P2, R> = (P1, P2) -> R
