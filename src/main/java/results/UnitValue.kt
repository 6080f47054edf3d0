package results

/** Kotlin's Unit: see lang.UnitValue. */
typealias UnitValue = lang.UnitValue
