package be

/** Kotlin's Function3. */
typealias f_2<P1, P2, P3, R> = (P1, P2, P3) -> R
