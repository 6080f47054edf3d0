/*
 * When run, reads valueRef's current float and passes it to animatable.f, so later writes are
 * seen.
 */
package app.ui2

import kotlin.jvm.internal.Ref
import f1.*
import y.f

class ValueAnimationLambda(
    val animatable: y.d_2<*, *>,
    val valueRef: Ref.FloatRef,
    val kind: Int,
) : suspend (ne.a0_2) -> Unit {
    override suspend fun invoke(scope: ne.a0_2) {
        val value: Float = valueRef.element
        animatable.f(value)
    }
}
