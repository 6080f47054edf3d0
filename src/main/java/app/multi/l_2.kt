package app.multi

/** Composer's companion (f1.l_2). */
typealias l_2 = f1.l_2
