/*
 * Suspending extension on c0_2 that packs every argument, plus a trailing null, into a
 * TransformGestureHandler and hands the receiver and that handler to aa.p6_2.b, so its work is
 * done by that call.
 */
package app.ui2

import app.multi.b1_2
import app.multi.y0
import k2.c0_2

suspend fun c0_2.FadeAnimationEffect(
    fromValue: Float,
    onFrame: Function0<*>,
    animationSpec: se.d_2,
    startOffset: Float,
    endOffset: Float,
    alphaState: b1_2,
    listState: y.d_2<*, *>,
    offsetState: b1_2,
    visibleState: y0<Any?>,
    expandedState: y0<Any?>,
) {
    val handler =
        TransformGestureHandler(
            fromValue,
            onFrame,
            animationSpec,
            startOffset,
            endOffset,
            alphaState,
            listState,
            offsetState,
            visibleState,
            expandedState,
            null,
        )
    aa.p6_2.b(this, handler)
}
