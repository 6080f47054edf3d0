package r2

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

/**
 * The window recomposer's animation duration scale (Compose UI's MotionDurationScaleImpl, which is
 * internal): [a] holds the system's animator duration scale.
 */
class r1_2 : MotionDurationScale {
    @JvmField val a = mutableFloatStateOf(1f)

    override val scaleFactor: Float get() = a.floatValue
}
