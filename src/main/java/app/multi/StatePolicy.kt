package app.multi

/** The structural equality policy (f1.s0_2). */
typealias StatePolicy = f1.s0_2
