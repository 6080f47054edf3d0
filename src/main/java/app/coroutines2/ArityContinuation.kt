/*
 * Continuation base with a fixed function arity that prints like a plain lambda when no completion
 * is attached.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import td.c_2 as ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityContinuation(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Any completion switches output to the base continuation format.
     */
    override fun toString(): kotlin.String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
