package app.multi

/** Makes composable lambdas inside a composition (n1.g_2). */
typealias ComposableLambdas = n1.g_2
