package app.function

/** Kotlin's two-argument function type, under the name the holder's callbacks use. */
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
