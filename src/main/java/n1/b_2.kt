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
    /**
     * A composable lambda made outside a composition (composableLambdaInstance). A block that is a
     * composable lambda already (a route content written as a Kotlin composable lambda) is that
     * lambda: wrapped once more, the library's call of the inner one would cast it to the function
     * type of its first arity (it is no FunctionBase) and throw ClassCastException.
     */
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, composableBlock(block)))
}
