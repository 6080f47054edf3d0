package je

/** Kotlin's MatchResult; its `a()` is groupValues (imported as je.a). */
typealias l_2 = MatchResult

fun MatchResult.a(): List<String> = groupValues
