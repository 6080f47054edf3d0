package be

/** Kotlin's Function4. */
typealias g_2<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
