package app.composables

/** Compose's rememberComposableLambda under this package's name: see lambdas.ComposableLambdas. */
typealias ComposableLambdas = lambdas.ComposableLambdas
