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
     * A composable lambda made outside a composition (composableLambdaInstance). A block that is one
     * already (a composable lambda literal, as NoteDestination returns) is taken as it is: the
     * library's call casts its block with Kotlin's arity check, which counts a ComposableLambda as a
     * Function2, so one wrapped in another fails for scope content (Function4).
     */
    constructor(key: Int, block: Any, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, composableBlock(block)))
}
