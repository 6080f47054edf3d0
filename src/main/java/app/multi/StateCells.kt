package app.multi

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** Reads and writes of Compose's primitive state cells under the names the merged code uses. */
fun MutableFloatState.get(): Float = floatValue
fun MutableFloatState.set(value: Float) { floatValue = value }
fun MutableIntState.set(value: Int) { intValue = value }
