package app.multi

/** Compose's Composer (f1.p_2). */
typealias p_2 = f1.p_2
