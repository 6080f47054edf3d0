/*
 * Adapts a be.a_2 function to y1.w_2, with invoke casting its result to Color. Equality and
 * hashing go through the wrapped function, so two wrappers around equal functions compare equal
 * and hash alike.
 */
package app.events

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionWrapper(
    private val function: be.a_2<*>
) : y1.w_2, FunctionAdapter {

    /** The colour the wrapped function gives (a boxed Color). */
    override fun invoke(): androidx.compose.ui.graphics.Color =
        function.invoke() as androidx.compose.ui.graphics.Color

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both y1.w_2 and FunctionAdapter can match, and their
        // functionDelegate is compared with equals.
        if (other !is y1.w_2 || other !is FunctionAdapter) return false
        val delegate = other.functionDelegate
        return function == delegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
