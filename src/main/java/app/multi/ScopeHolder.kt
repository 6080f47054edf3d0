package app.multi

/** The remembered holder of rememberCoroutineScope's scope (f1.w_2). */
typealias ScopeHolder = f1.w_2
