package y

import androidx.compose.animation.core.AnimationState

/** Compose's AnimationState. */
typealias g0_2<T, V> = AnimationState<T, V>
