/*
 * Sets four layer properties from shared state. scaleSource.i() goes to both f and g, l takes a
 * value derived through ca.te.f(offsetState), and o takes one from offsetState.value.a.
 */
package app.wallet.ui

import f1.*
import x1.*
import y1.*

class OffsetLayerBlock(
    val scaleSource: f1.b1_2, val offsetState: f1.y0<x1.c_2>, val variant: Int
) : (y1.o0_2) -> Unit {
    override fun invoke(graphicsLayer: y1.o0_2) {
        when (variant) {
            0 -> {
                graphicsLayer.f(scaleSource.i())
                graphicsLayer.g(scaleSource.i())
                // l reads through ca.te.f on the state object, while o reads offsetState.value
                // directly. scaleSource.i() is called separately for f and for g.
                graphicsLayer.l(x1.c_2.f(ca.te.f(offsetState)))
                graphicsLayer.o(x1.c_2.g(offsetState.value.a))
            }
            else -> {
                graphicsLayer.f(scaleSource.i())
                graphicsLayer.g(scaleSource.i())
                graphicsLayer.l(x1.c_2.f(ca.te.f(offsetState)))
                graphicsLayer.o(x1.c_2.g(offsetState.value.a))
            }
        }
    }
}
