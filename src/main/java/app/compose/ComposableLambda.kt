package app.compose

/** Compose's ComposableLambda (a composable lambda invoked with its argument, the composer and the flags). */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
