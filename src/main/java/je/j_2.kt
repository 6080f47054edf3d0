package je

/** The list of a match's group values (kotlin.text.MatcherMatchResult's groupValues), as a List. */
typealias j_2 = List<Any?>
