package app.multi

/** Compose runtime's top-level functions (f1.d_2). */
typealias d_2 = f1.d_2
