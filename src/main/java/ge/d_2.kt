package ge

/** Kotlin's IntRange, under the name the compiled code uses: [a] is first, [b] last. */
typealias d_2 = IntRange

val IntRange.a: Int
    get() = first

val IntRange.b: Int
    get() = last
