package app.lambda

/** A composable lambda called with the composer and its changed flags. */
typealias ComposableLambda = kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit>
