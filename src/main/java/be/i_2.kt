package be

/** Kotlin's Function6. */
typealias i_2<P1, P2, P3, P4, P5, P6, R> = (P1, P2, P3, P4, P5, P6) -> R
