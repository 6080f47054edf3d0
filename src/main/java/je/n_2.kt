package je

/** Kotlin's Regex. */
typealias n_2 = Regex
