package app.multi

/** The remembered holder of rememberCoroutineScope's scope (f1.w_2). */
typealias ScopeCanceller = f1.w_2
