package md

/** Kotlin's Unit; `md.z_2.a` is the Unit value (through [a], imported as md.a). */
typealias z_2 = Unit

/** The Unit value itself: `md.z_2.a` reads as `Unit`. */
val Unit.a: Unit
    get() = Unit
