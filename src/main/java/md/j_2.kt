package md

/** Kotlin's Pair; its fields `a` and `b` are `first` and `second` (imported as md.a, md.b). */
typealias j_2<A, B> = Pair<A, B>

val <A, B> Pair<A, B>.a: A
    get() = first

val <A, B> Pair<A, B>.b: B
    get() = second
