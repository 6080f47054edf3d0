/*
 * Holds a brush and an alpha as an n_2 whose color getter always returns v_2.g. Equality and
 * hashing combine both fields.
 */
package ui.brush

import ui.brush.n_2

import y1.p0_2
import y1.q_2
import y1.v_2
import y1.g
import f1.*

class BrushStyle(
    val brush: p0_2,
    val alpha: Float,
) : n_2 {
    override fun a(): Float = alpha

    override fun b(): Long = v_2.g

    override fun c(): q_2 = brush

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        if (brush != other.brush) {
            return false
        }
        // compareTo makes NaN equal NaN and 0.0 differ from -0.0, in step with Float.hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        val i = brush.hashCode() * 31
        return alpha.hashCode() + i
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
