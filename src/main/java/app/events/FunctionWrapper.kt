package app.events

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionWrapper(
    private val function: kotlin.jvm.internal.r_2
) : y1.w_2, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // This is equal only to another y1.w_2 FunctionAdapter whose delegate equals function,
        // which matches hashCode.
        if (other !is y1.w_2 || other !is FunctionAdapter) return false
        val delegate = other.functionDelegate
        return function == delegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
