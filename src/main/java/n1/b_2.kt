@file:OptIn(ComposeCompilerApi::class)

package n1

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda (the compiled code's ComposableLambdaImpl): a class, so that the Java
 * callers can name and construct it. It hands every call on to the library's composable lambda
 * that it wraps.
 */
class b_2 internal constructor(internal val impl: ComposableLambda) : ComposableLambda by impl {
    /** A composable lambda made outside a composition (composableLambdaInstance). */
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, composableBlock(block)))
}
