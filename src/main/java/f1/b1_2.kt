/*
 * Gives compiled callers short names to read and write a Compose float state's floatValue, which
 * snapshot readers observe.
 */
package f1

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState

/** Compose's MutableFloatState. */
typealias b1_2 = MutableFloatState

/** floatValue */
fun FloatState.i(): Float = floatValue

/** Sets floatValue. */
fun MutableFloatState.k(value: Float) {
    floatValue = value
}
