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
     * A composable lambda made outside a composition (composableLambdaInstance). A block that is
     * itself a composable lambda (a route content written as a @Composable lambda) is taken as it
     * is: wrapped, the library would cast it to the FunctionN of its call, which Kotlin's checked
     * cast refuses (it reads a ComposableLambda as a Function2).
     */
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, composableBlock(block)))
}
