package be

/** Kotlin's Function0. */
typealias a_2<R> = () -> R
