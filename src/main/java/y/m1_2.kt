package y

import androidx.compose.animation.core.Transition

/** Compose's Transition. */
typealias m1_2<S> = Transition<S>
