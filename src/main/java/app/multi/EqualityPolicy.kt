package app.multi

/** The structural equality policy (f1.s0_2). */
typealias EqualityPolicy = f1.s0_2
