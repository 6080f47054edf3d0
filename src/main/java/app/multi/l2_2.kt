package app.multi

/** Compose's State (f1.l2_2). */
typealias l2_2<T> = f1.l2_2<T>
