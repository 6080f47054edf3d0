package d0

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

/** foundation's TransformableState (pinch zoom, pan and rotation), the type the compiled screens hold. */
typealias q_2 = TransformableState

/** TransformableState(onTransformation): a state that hands each gesture step to [onTransformation]. */
fun q_2(onTransformation: (Float, Offset, Float) -> Unit): TransformableState = TransformableState(onTransformation)
