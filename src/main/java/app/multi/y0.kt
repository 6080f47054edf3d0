package app.multi

/** Compose's MutableState (f1.y0). */
typealias y0<T> = f1.y0<T>
