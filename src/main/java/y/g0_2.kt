package y

import androidx.compose.animation.core.InfiniteTransition

/**
 * Compose's InfiniteTransition.TransitionAnimationState: the State that InfiniteTransition's
 * animateFloat/animateColor/animateValue hand out (callers read its value as a State; the
 * transition's DisposableEffect adds and removes it).
 */
typealias g0_2<T, V> = InfiniteTransition.TransitionAnimationState<T, V>
