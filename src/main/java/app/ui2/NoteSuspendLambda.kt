/*
 * Two suspend helpers pass a scope and mutable state on to library calls; the first also builds a
 * RemoteSource and a DragStateUpdater.
 */
package app.ui2

import app.gestures.DragStateUpdater
import app.remote.RemoteSource

suspend fun noteSuspendLambdaZero(scope: k2.c0_2, mutableState: f1.y0<*>) {
    val slop = d0.l0_2.a
    d0.l0_2.h(scope, d0.f_2.d, RemoteSource(4),
        d0.c0_2.e, DragStateUpdater(mutableState, 3))
}

suspend fun noteSuspendLambdaOne(scope: k2.c0_2, mutableState: f1.y0<*>) {
    aa.p6_2.b(scope, b1.y6_2(mutableState, null, 6))
}
