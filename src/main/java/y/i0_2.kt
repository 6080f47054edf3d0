package y

import androidx.compose.animation.core.InfiniteTransition

/** Compose's InfiniteTransition. */
typealias i0_2 = InfiniteTransition
