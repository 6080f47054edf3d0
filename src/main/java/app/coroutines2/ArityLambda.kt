/*
 * Suspend-lambda base with a fixed arity, usable as a function object and printed as a lambda when
 * unbound.
 */
package app.coroutines2

import app.context.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(completion), FunctionBase<Any?> {
    /**
     * An attached completion defers to SuspendLambda's own formatting.
     */
    override fun toString(): kotlin.String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
