package app.multi

/** Compose's MutableFloatState (f1.b1_2). */
typealias b1_2 = f1.b1_2
