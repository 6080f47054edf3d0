package app.multi

import androidx.compose.runtime.MutableFloatState

/** Compose's MutableFloatState (f1.b1_2), its value read and written as readFloat/writeFloat. */
typealias FloatValueState = MutableFloatState

/** floatValue */
fun MutableFloatState.readFloat(): Float = floatValue

/** Sets floatValue. */
fun MutableFloatState.writeFloat(value: Float) {
    floatValue = value
}
