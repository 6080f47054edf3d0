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
     * composable lambda itself (a Kotlin composable lambda made outside a composition, as the
     * route contents of app.nav.Destinations) is taken as it is: wrapped, the library's checked
     * cast of the block to its arity would read it as a Function2 (it implements every FunctionN).
     */
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, composableBlock(block)))
}
