package be

/** Kotlin's Function5. */
typealias h_2<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R
