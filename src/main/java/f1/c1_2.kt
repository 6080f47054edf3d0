/*
 * Gives compiled callers short names to read and write a Compose int state's intValue, which
 * snapshot readers observe.
 */
package f1

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

/** Compose's MutableIntState. */
typealias c1_2 = MutableIntState

/** intValue */
fun IntState.i(): Int = intValue

/** Sets intValue. */
fun MutableIntState.k(value: Int) {
    intValue = value
}
