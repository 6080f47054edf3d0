package app.multi

/** Compose's MutableIntState (f1.c1_2). */
typealias c1_2 = f1.c1_2
