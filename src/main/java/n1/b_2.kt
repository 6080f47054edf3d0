@file:OptIn(ComposeCompilerApi::class)

package n1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda. */
typealias b_2 = ComposableLambda

/** A composable lambda made outside a composition: composableLambdaInstance. */
fun b_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
