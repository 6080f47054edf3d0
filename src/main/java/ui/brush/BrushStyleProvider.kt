/*
 * By kind, yields the style's alpha for kind 0 or else the style itself.
 */
package ui.brush

import ui.brush.n_2

class BrushStyleProvider(val style: n_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when(kind) {
        0 -> style.a()
        else -> style
    }
}
