@file:OptIn(ComposeCompilerApi::class)

package app.lambdas

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made outside a composition (the compiled code's ComposableLambdaImpl, as
 * n1.b_2) under the name app.ui2.ThemeKeys constructs: (key, block, tracked). A class, so that the
 * Java holder can name it; it hands every call on to the library's composable lambda.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
