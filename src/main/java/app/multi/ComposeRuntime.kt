package app.multi

/** Compose runtime's top-level functions (f1.d_2). */
typealias ComposeRuntime = f1.d_2
